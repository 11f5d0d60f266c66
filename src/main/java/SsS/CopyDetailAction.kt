/*
 * Copies the overlay's detail text to the clipboard and shows a toast, but only while the
 * overlay's visible flag is set and the detail view holds text.
 */
package SsS

import android.view.View
import app.floatball.AnimatedOverlayView
import util.ClipboardUtils
import utils.Toasts as ToastUtils

class CopyDetailAction(
    private val overlay: AnimatedOverlayView
) : (View) -> Unit {
    override fun invoke(view: View) {
        // LoadStartupTask clears visible when a new request starts, so nothing is copied while a
        // result is pending.
        if (overlay.visible) {
            val detailView = overlay.detailView ?: return
            val text = detailView.text ?: return
            ClipboardUtils.copyText(view.context, text.toString())
            ToastUtils.showLongResource(2131820815)
        }
    }
}
