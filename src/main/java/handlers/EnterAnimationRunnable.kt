package handlers

import app.floatball.SlideOutActivity

/** Posted once the panel is laid out; kind 1 slides SlideOutActivity's panel up from below the screen. */
class EnterAnimationRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val activity = target as SlideOutActivity
                val panel = activity.binding?.lottieView ?: return
                // The exit slide goes back to where the panel starts.
                activity.hiddenTranslationY = panel.height.toFloat()
                panel.translationY = activity.hiddenTranslationY
                panel.animate().translationY(0f).setDuration(300).start()
                panel.playAnimation()
            }
        }
    }
}
