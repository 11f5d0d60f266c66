/*
 * Handles clicks for several screens from one listener class: the integer kind picks a branch, and
 * that branch casts target to the type it expects. A target that does not match its kind throws
 * ClassCastException on the first click. The branches hide an overlay, start an Alipay login once
 * the protocol box is checked or a dialog is confirmed, finish screens, forward dialog actions,
 * reset a translation selection, or open a screen chosen by VIP status.
 */
package app.widget

import core.Logger

import product.ProductFragment

import dialog.ConfirmDialog

import account.FeatureGate as VipManager

import DorriTor.MediaFolderPopup

import login.LoginCallback
import login.LoginDialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.tools.pay.PaySdk

import app.voice2.SimulTranslateFragment

import app.ui2.UserProfileActivity

import app.home.UserCenterActivity
import app.home.AppLinks

import app.subscribe.SecureActivity

class ActionClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Any kind outside 0 to 8 reaches the else branch, which expects an AppLinks target.
     */
    override fun onClick(v: View) {
        when (kind) {
            // DismissOverlay click listener
            0 -> {
                (target as DismissOverlay).hideWithAnimation(v)
            }

            1 -> {
                val aLiLoginActivity = target as ALiLoginActivity
                // With the protocol box unchecked, login starts only when the user confirms
                // LoginDialog; the return keeps the direct login call below from also running.
                if (!aLiLoginActivity.viewBinding.cbProtocol.isChecked) {
                    val loginDialog = LoginDialog(aLiLoginActivity)
                    loginDialog.onConfirm = {
                        PaySdk.loginAlipay(aLiLoginActivity, LoginCallback(aLiLoginActivity))
                    }
                    loginDialog.show()
                    return
                }
                Logger.log("ALiLoginActivity", "call login method")
                PaySdk.loginAlipay(aLiLoginActivity, LoginCallback(aLiLoginActivity))
            }

            // ProductFragment: finish the host activity
            2 -> {
                val fragment = target as ProductFragment
                fragment.requireActivity().finish()
            }

            3 -> {
                val dialog = target as AutoRenewalVipBuySuccessDialog
                AutoRenewalVipBuySuccessDialog.handleConfirmClick(dialog, v)
            }

            4 -> {
                PlPhoneInputFrag.handlePhoneClick(target as PlPhoneInputFrag, v)
            }

            5 -> {
                val confirmDialog = target as ConfirmDialog
                // The listener is nullable, so with none set the click does nothing.
                confirmDialog.listener?.onAction()
            }

            6 -> {
                (target as MediaFolderPopup).dismiss()
            }

            7 -> {
                val fragment = target as SimulTranslateFragment
                // Selection is cleared both in the fragment's list and on each adapter item before
                // mode becomes 1, so the refreshed views show no selected entries.
                fragment.selectedEntries.clear()
                fragment.adapter.entities.forEach { item -> item.select = false }
                fragment.mode = 1
                fragment.updateModeViews()
            }

            8 -> {
                // VIP users open UserProfileActivity from the target, and others open
                // SecureActivity from the clicked view's context.
                val activity: Context = target as UserCenterActivity
                if (VipManager.isVip()) {
                    val intent = Intent(activity, UserProfileActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is added only when the starting context is not an
                    // Activity, because Android needs that flag to start an activity from outside
                    // one.
                    if (activity !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                } else {
                    val context = v.context
                    val intent = Intent(context, SecureActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            else -> {
                val appLinks = target as AppLinks
                appLinks.finish()
            }
        }
    }
}
