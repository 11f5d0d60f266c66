/*
 * Click handler that copies the owner fragment's result footer text to the clipboard, then shows a
 * long toast from a string resource.
 */
package velmeDor

import util.ClipboardUtils
import utils.Toasts as ToastUtils
import android.view.View
import fb.TextTranslateFragment

class CopyTextClickAction(
    private val owner: TextTranslateFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val binding = owner.binding
        val outputText = binding?.resultFooter?.text
        // Nothing is copied and no toast appears when the binding, the footer or its text is null.
        if (outputText != null) {
            val context = view.context
            ClipboardUtils.copyText(context, outputText.toString())
            ToastUtils.showLongResource(2131820815)
        }
    }
}
