/*
 * A coloured clickable span that, when tapped, opens a page with PhoneLoginHelper's protocol URL
 * and a title, started from the dialog's context. Any exception while building or starting it is
 * swallowed, so a tap never throws.
 */
package rentavel

import android.os.Bundle
import android.view.View
import com.callaren.phonelogin.PhoneLoginHelper
import kotlin.jvm.internal.Ref
import ESSE.ColorClickableSpan
import app.home.AppLinks

class ProtocolClickSpan : ColorClickableSpan {
    val dialog: ProtocolDialog
    /**
     * Read at click time rather than at construction, so the holder can set or change the title
     * after the span is created.
     */
    val titleRef: Ref.ObjectRef<String>

    constructor(linkColor: Int, dialog: ProtocolDialog, titleRef: Ref.ObjectRef<String>) : super(linkColor) {
        this.dialog = dialog
        this.titleRef = titleRef
    }

    override fun onClick(view: View) {
        try {
            val title: String = this.titleRef.element
            val bundle = Bundle()
            bundle.putString("url", PhoneLoginHelper.mProtocolParams.url)
            bundle.putString("title", title)
            AppLinks.Starter.start(this.dialog.context, bundle)
        } catch (e: Exception) {
            // Opening the protocol page is best effort
        }
    }
}
