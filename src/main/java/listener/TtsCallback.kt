package listener

import VallaNex.TtsManager
import fb.TextTranslateFragment
import speech.SpeechPlayer

/**
 * Plays the speech made for the input and runs the input's speaking animation while it plays.
 */
class TtsCallback(private val fragment: TextTranslateFragment) : TtsManager.TtsCallback {
    override fun onSuccess(path: String?) = play(path)

    override fun onCached(originData: String?, path: String?) = play(path)

    private fun play(path: String?) {
        path ?: return
        fragment.playAnimation(true)
        SpeechPlayer.Holder.instance.play(path) { fragment.playAnimation(false) }
    }
}
