/*
 * Passes the overlay's target language, detail text and its success and loading animations to
 * AnimatedOverlayView.startupAction, but only while the visible flag is set, so clicks during a
 * pending request do nothing.
 */
package SsS

import android.view.View
import app.floatball.AnimatedOverlayView

class ReportDetailAction(
    private val overlay: AnimatedOverlayView
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (overlay.visible) {
            AnimatedOverlayView.startupAction(
                overlay,
                overlay.targetLanguage,
                overlay.detailView?.text?.toString(),
                overlay.successAnimation,
                overlay.loadingAnimation
            )
        }
    }
}
