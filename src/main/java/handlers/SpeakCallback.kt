package handlers

import VallaNex.TtsManager
import app.floatball.AnimatedOverlayView
import com.airbnb.lottie.LottieAnimationView
import speech.SpeechPlayer

/** Plays the speech made for the overlay's text, running its speaking animation while it plays. */
class SpeakCallback(
    private val overlay: AnimatedOverlayView,
    private val animationView: LottieAnimationView?,
    private val loadingView: LottieAnimationView?
) : TtsManager.TtsCallback {
    override fun onSuccess(path: String?) = play(path)

    override fun onCached(originData: String?, path: String?) = play(path)

    private fun play(path: String?) {
        path ?: return
        overlay.setAnimationVisible(loadingView, false)
        overlay.toggleAnimation(animationView, true)
        SpeechPlayer.instance.play(path) { overlay.resetAnimation(animationView) }
    }
}
