package SsS

import app.floatball.CloseFrameLayout
import app.floatball.FloatingWindowService

// Hides the ball animation and removes the panel from the window
class HideFloatingWindowAction(
    val controller: FloatingWindowService,
    val floatPanel: CloseFrameLayout
) : Function0<Unit> {
    override fun invoke() {
        // Hides the ball's animation first; either call does nothing when its field is null.
        controller.floatingView?.setLottieVisible(false)
        controller.windowManager?.removeView(floatPanel)
    }
}
