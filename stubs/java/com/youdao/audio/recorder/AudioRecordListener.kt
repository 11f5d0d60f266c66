// Stand-in for the listener of the Youdao audio SDK's recorder (com.youdao.audio); no registry serves that SDK.
package com.youdao.audio.recorder

interface AudioRecordListener {
    /** 16 kHz mono samples the microphone heard. */
    fun onRecordData(pcm: ShortArray)

    fun onRecordError(message: String?)
}
