/*
 * Click callback that runs the overlay's onClose action when one is set and otherwise does
 * nothing.
 */
package SsS

import android.view.View
import app.floatball.AnimatedOverlayView

class CloseClickListener(
    private val overlay: AnimatedOverlayView
) : (View) -> Unit {
    override fun invoke(view: View) {
        val action = overlay.onClose ?: return
        action.invoke()
    }
}
