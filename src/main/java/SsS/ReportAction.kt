/*
 * Passes the overlay's source language, its source text and its primary and secondary animations
 * to AnimatedOverlayView.startupAction; the text is null when the source view or its text is
 * absent.
 */
package SsS

import android.view.View
import app.floatball.AnimatedOverlayView

class ReportAction(
    private val overlay: AnimatedOverlayView
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnimatedOverlayView.startupAction(
            overlay, overlay.sourceLanguage, overlay.sourceTextView?.text?.toString(), overlay.primaryAnimation, overlay.secondaryAnimation
        )
    }
}
