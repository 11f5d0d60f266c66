package listener

import VallaNex.TtsManager
import fb.TextTranslateFragment
import speech.SpeechPlayer

/**
 * Plays the speech made for the translation and runs the result's speaking animation while it
 * plays.
 */
class ResultTtsCallback(private val fragment: TextTranslateFragment) : TtsManager.TtsCallback {
    override fun onSuccess(path: String?) = play(path)

    override fun onCached(originData: String?, path: String?) = play(path)

    private fun play(path: String?) {
        path ?: return
        fragment.playSecondAnimation(true)
        SpeechPlayer.Holder.instance.play(path) { fragment.playSecondAnimation(false) }
    }
}
