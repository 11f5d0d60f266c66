/*
 * Copies the overlay's source text to the clipboard and shows a toast. Unlike the detail copy, it
 * does not check the visible flag and returns silently only when the view or its text is missing.
 */
package SsS

import android.view.View
import app.floatball.AnimatedOverlayView
import util.ClipboardUtils
import utils.Toasts as ToastUtils

class CopyMessageAction(
    private val overlay: AnimatedOverlayView
) : (View) -> Unit {
    override fun invoke(view: View) {
        val sourceView = overlay.sourceTextView ?: return
        val text = sourceView.text ?: return
        ClipboardUtils.copyText(view.context, text.toString())
        ToastUtils.showLongResource(2131820815)
    }
}
