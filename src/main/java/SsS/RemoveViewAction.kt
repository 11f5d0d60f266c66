/*
 * Removes the close button view through the service's window manager and does nothing when the
 * service has no window manager.
 */
package SsS

import app.floatball.CloseButtonView
import app.floatball.FloatingWindowService

class RemoveViewAction(
    private val service: FloatingWindowService,
    private val overlay: CloseButtonView
) : () -> Unit {
    override fun invoke() {
        val manager = service.windowManager ?: return
        manager.removeView(overlay)
    }
}
