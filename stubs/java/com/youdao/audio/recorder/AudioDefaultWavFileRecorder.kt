// Stand-in for the WAV file recorder of the Youdao audio SDK (com.youdao.audio); no registry serves that SDK.
// Its microphone is asr.HeardSpeech (the WAV file the user gives, silence with none): start writes what it hears to
// the given file and hands the samples to the listener, or tells it the microphone can't be read. The heard file has
// no live frames, so the silence settings and the observers folder are taken and not used.
package com.youdao.audio.recorder

import asr.HeardSpeech
import com.youdao.audio.common.SilenceMode
import java.io.File
import java.io.IOException

class AudioDefaultWavFileRecorder(
    config: AudioRecordConfig,
    private val file: File,
    silenceConfig: SilenceDetectorConfig,
    silenceMode: SilenceMode,
    observers: File,
    private val listener: AudioRecordListener?,
) {
    fun start() {
        val pcm = try {
            HeardSpeech.record()
        } catch (e: IOException) {
            listener?.onRecordError(e.message)
            return
        }
        HeardSpeech.writeWav(file, pcm)
        listener?.onRecordData(pcm)
    }

    fun stop() {
    }

    fun release() {
    }
}
