/*
 * Close-button handler that dismisses the expire dialog, then tells its sub-dialog callback, if
 * one is set.
 */
package ESSE

import android.view.View
import com.base.subscribe.module.product.dialog.VipExpireDialog

class ExpireDialogCloseClick(val dialog: VipExpireDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
        dialog.subDialogCallback?.clickClose()
    }
}
