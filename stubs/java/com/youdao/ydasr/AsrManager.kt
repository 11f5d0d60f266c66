// Stand-in for the Youdao streaming ASR SDK's manager (com.youdao.ydasr); no registry serves that SDK. It recognises
// the samples its recorder handed it with asr.HeardSpeech (Debian's pocketsphinx): startConnect reports onAsrStart,
// then each heard sentence with its translation by the app's translate server as a final onAsrNext; a failure of the
// recogniser or the server is an onAsrError. stop reports onAsrStop and drops what comes after. The app key is not
// checked (there is no service).
package com.youdao.ydasr

import android.content.Context
import android.os.Handler
import android.os.Looper
import asr.HeardSpeech
import com.youdao.ydasr.asrengine.model.AsrResult
import com.youdao.ydasr.asrengine.model.AsrResultCode

class AsrManager private constructor(private val listener: AsrListener) {
    /** The recogniser is always handed a WAV file, so the flag is taken and not used. */
    var addWavHead = false
    private val handler = Handler(Looper.getMainLooper())
    private var heard = ShortArray(0)
    private var languages = arrayOf("en", "en")
    private var session = 0
    private var running = false

    fun setASRLanguage(from: String, to: String) {
        languages = arrayOf(from, to)
    }

    /** Samples from the recorder, recognised at the next startConnect. */
    fun writeAudio(pcm: ShortArray) {
        heard += pcm
    }

    fun startConnect() {
        running = true
        val id = ++session
        val pcm = heard
        val (from, to) = languages
        heard = ShortArray(0)
        handler.post { if (running && session == id) listener.onAsrStart() }
        HeardSpeech.translateEach(handler, { pcm }, from, to, { sentence, translation ->
            if (running && session == id) listener.onAsrNext(AsrResult(AsrResult.Result(sentence, translation)), true)
        }) { e ->
            if (running && session == id) {
                running = false
                listener.onAsrError(AsrResultCode(ERROR_ENGINE, e.message.orEmpty()))
            }
        }
    }

    fun stop() {
        if (running) {
            running = false
            listener.onAsrStop()
        }
    }

    fun destroy() {
        running = false
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ERROR_ENGINE = "engine"

        @JvmStatic
        fun getInstance(context: Context, appKey: String, params: ASRParams, listener: AsrListener) = AsrManager(listener)
    }
}
