// Stand-in for the listener of the Youdao streaming ASR SDK (com.youdao.ydasr); no registry serves that SDK.
// The stand-in AsrManager reports start, each sentence, stop and errors; the other events never come.
package com.youdao.ydasr

import com.youdao.ydasr.asrengine.model.AsrResult
import com.youdao.ydasr.asrengine.model.AsrResultCode

interface AsrListener {
    fun onAsrStart()

    fun onAsrRestart()

    fun onAsrVolumeChange(volume: Float)

    fun onAsrNext(result: AsrResult, isFinal: Boolean)

    fun onAsrSilentStart()

    fun onAsrSilentEnd()

    fun onAsrStop()

    fun onAsrError(resultCode: AsrResultCode)

    fun onBluetoothAudioConnected()

    fun onBluetoothAudioDisconnected()

    fun onAsrReconnecting()
}
