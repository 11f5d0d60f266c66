package tts

import android.content.Context
import speech.SpeechPlayer

/**
 * Plays made speech files one at a time and reports start and end to one callback.
 */
class TtsPlayer private constructor() {
    private val player by lazy { SpeechPlayer() }
    private var callback: TtsPlayback.PlayCallback? = null

    fun setCallback(callback: TtsPlayback.PlayCallback?) {
        this.callback = callback
    }

    fun speak(context: Context, path: String, callback: TtsPlayback.PlayCallback?) {
        this.callback = callback
        callback?.onStart()
        player.play(path) { this.callback?.onDone() }
    }

    fun stop() {
        player.stop()
    }

    companion object {
        private val player by lazy { TtsPlayer() }

        @JvmStatic
        fun getInstance(): TtsPlayer = player
    }
}
