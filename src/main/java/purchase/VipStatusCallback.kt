/*
 * Runs after user info is fetched and reacts only when UserAccount reports VIP; the passed
 * UserInfo is not read. It shows a short toast, then a purchase-success dialog. If the activity
 * reports a forever VIP user, that is the forever dialog with ForeverVipDialogListener; otherwise
 * it is the auto-renewal dialog with VipDialogListener. In both cases the dialog is shown only
 * while the fragment manager has not saved its state.
 */
package purchase

import account.UserAccount as VipStatus

import app.billing.HostActivity

import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog as VipBuySuccessDialog

import utils.Toasts as ToastHelper

import android.os.Bundle

import com.base.subscribe.bean.UserInfo

import kotlin.jvm.internal.Lambda

class VipStatusCallback(
    private val activity: HostActivity
) : Lambda<Unit>(1), Function1<UserInfo?, Unit> {
    override fun invoke(userInfo: UserInfo?) {
        if (VipStatus.isVip()) {
            ToastHelper.showShortResource(2131821284)
            if (activity.isForeverVipUser) {
                val successDialog = ForeverVipBuySuccessDialog()
                successDialog.arguments = Bundle()
                val manager = activity.supportFragmentManager
                val listener = ForeverVipDialogListener(activity)
                // show() commits a fragment transaction, which throws after state is saved, so the
                // dialog is skipped in that case.
                if (!manager.isStateSaved) {
                    val shownDialog = successDialog.dialog
                    if (shownDialog == null || !shownDialog.isShowing) {
                        // The confirm listener is attached just before showing, and only when the
                        // dialog is actually shown.
                        successDialog.onConfirm = listener
                        successDialog.show(manager, "ForeverVipBuySuccessDialog")
                    }
                }
            } else {
                val successDialog = VipBuySuccessDialog()
                successDialog.arguments = Bundle()
                val manager = activity.supportFragmentManager
                val listener = VipDialogListener(activity)
                // The same state-saved guard applies to the auto-renewal dialog.
                if (!manager.isStateSaved) {
                    val shownDialog = successDialog.dialog
                    if (shownDialog == null || !shownDialog.isShowing) {
                        successDialog.onConfirm = listener
                        successDialog.show(manager, "ForeverVipBuySuccessDialog")
                    }
                }
            }
        }
    }
}
