/*
 * A clickable text span that opens an AgreementDialog built from the clicked view's context.
 */
package Sss

import agreement.AgreementDialog

import android.text.style.ClickableSpan
import android.view.View

class AgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        AgreementDialog(context).show()
    }
}
