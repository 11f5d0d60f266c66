/*
 * Close-button handler that dismisses the exit detainment dialog, then tells its exit callback, if
 * one is set.
 */
package ESSE

import android.view.View
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class DetainmentDialogCloseClick(
    val dialog: VipExitDetainmentDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
        dialog.exitCallback?.clickClose()
    }
}
