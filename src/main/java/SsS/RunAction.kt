/*
 * Runs the overlay's current action on click, or does nothing when no action is set.
 */
package SsS

import android.view.View
import app.floatball.AnimatedOverlayView

class RunAction(
    private val overlay: AnimatedOverlayView
) : (View) -> Unit {
    override fun invoke(view: View) {
        val action = overlay.currentAction ?: return
        action.run()
    }
}
