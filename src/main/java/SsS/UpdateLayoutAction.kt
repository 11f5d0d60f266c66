/*
 * Applies the stored layout params to the floating ball view through the service's window manager
 * and skips the update when the service has no window manager.
 */
package SsS

import android.view.WindowManager
import app.floatball.FloatingBallView
import app.floatball.FloatingWindowService

class UpdateLayoutAction(
    private val service: FloatingWindowService,
    private val ballView: FloatingBallView,
    private val layoutParams: WindowManager.LayoutParams
) : () -> Unit {
    override fun invoke() {
        val manager = service.windowManager ?: return
        manager.updateViewLayout(ballView, layoutParams)
    }
}
