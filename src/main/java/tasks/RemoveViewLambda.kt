/*
 * Removes the captured overlay view from the service's window manager and does nothing when the
 * service has no window manager.
 */
package tasks

import app.floatball.AnimatedOverlayView
import app.floatball.FloatingWindowService

class RemoveViewLambda(private val outer: FloatingWindowService, private val capture: AnimatedOverlayView) : () -> Unit {
    override fun invoke() {
        outer.windowManager?.removeView(capture)
    }
}
