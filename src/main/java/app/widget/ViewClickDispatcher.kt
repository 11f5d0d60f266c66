/*
 * Serves as one click listener for many screens. caseId, fixed at construction, picks which type
 * target is cast to and which action runs, from tab selection and closing screens to paying,
 * cancelling auto-renewal and submitting feedback. The cast throws ClassCastException when target
 * is not the type its caseId expects, so the two must be paired.
 */
package app.widget

import agreement.AgreementDialog

import common.AgreePayAction
import common.LogUtil
import ESSE.UiUtils
import common.RenewalCancelAction

import report.EventReporter
import report.CompareUtils

import utils.NetworkUtils
import utils.Toasts as ToastUtil

import android.view.View
import android.widget.Toast

import com.base.subscribe.R
import com.`milavia`.report.sdk.AppUpgradeActivity
import com.callaren.phonelogin.login.HwLoginFrag
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.tools.pay.PayController
import com.tools.pay.ui.SubInfoActivity

import pages.BackableActivity

import app.home.FeedbackActivity

import java.util.regex.Pattern

import dialogs.CloseableDialog

import screens.CloseableActivity

import SEsS.MultiProductFragment
import SESS.VipRenewalDialog
import renewal.AutoRenewalFragment
import SSES.CancelRenewalDialog
import GARBEVAN.MessageDialogFragment

// 按 caseId 把点击事件分发给 target 对应的处理逻辑
class ViewClickDispatcher(
    val target: Any,
    val caseId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every caseId outside 0 to 12, negatives included, falls to the else branch and finishes
        // a CloseableActivity.
        when (caseId) {
            0 -> {
                this.target as ScrollTabBar
                this.target.selectTab(view)
            }
            1 -> {
                this.target as VipRenewalDialog
                // onConfirm may be null; the dialog is dismissed either way.
                this.target.onConfirm?.invoke()
                this.target.dismiss()
            }
            2 -> {
                this.target as MultiProductFragment
                handlePayClick(this.target)
            }
            3 -> {
                this.target as AutoRenewalFragment
                cancelAutoRenewal(this.target)
            }
            4 -> {
                this.target as AppUpgradeActivity
                this.target.finish()
            }
            5 -> {
                this.target as HwLoginFrag
                HwLoginFrag.handleClick(this.target, view)
            }
            6 -> {
                this.target as PlPhoneInputFrag
                PlPhoneInputFrag.handleClick(this.target, view)
            }
            7 -> {
                this.target as MessageDialogFragment
                // The dialog is closed before the confirm listener runs; with no dialog, only the
                // listener runs.
                this.target.dialog?.dismiss()
                this.target.confirmListener?.onClick(view)
            }
            8 -> {
                this.target as PayController
                PayController.handleClick(this.target, view)
            }
            9 -> {
                this.target as SubInfoActivity
                SubInfoActivity.handleClick(this.target, view)
            }
            10 -> {
                this.target as BackableActivity
                this.target.finish()
            }
            11 -> {
                this.target as FeedbackActivity
                submitFeedback(this.target)
            }
            12 -> {
                this.target as CloseableDialog
                this.target.dismiss()
            }
            else -> {
                this.target as CloseableActivity
                this.target.finish()
            }
        }
    }

    /**
     * Needs a selected product and a network connection; otherwise it logs an error or shows a
     * network toast and stops. Past those checks it logs and reports pay_click, notifies
     * subCallback, and then either waits for agreement or pays at once.
     */
    private fun handlePayClick(fragment: MultiProductFragment) {
        val payType = fragment.selectedPayChannel()
        val product = fragment.viewModel.selectedProduct()
        if (product != null) {
            if (!UiUtils.getInstance().isNetworkAvailable()) {
                Toast.makeText(fragment.context, R.string.string_network_error, Toast.LENGTH_SHORT).show()
            } else {
                LogUtil.d("XhReport", "event = pay_click")
                // The log line is always written, but the event reaches EventReporter only from its
                // own process.
                if (CompareUtils.isSame(EventReporter.processName, EventReporter.currentProcessName())) {
                    EventReporter.report("pay_click", null, false)
                }
                // subCallback hears about the click before the agreement check, so it is told even
                // when payment then waits for the dialog.
                fragment.subCallback?.clickPay(fragment.source, product.createRealPayProductEntity(payType))
                // Subscription products with the protocol box unchecked are routed through
                // AgreementDialog; all other products call onPayClick directly.
                if (product.isSubProduct && !fragment.viewBinding.cbProtocol.isChecked) {
                    // 未勾选协议时先弹出协议确认框
                    if (fragment.agreementDialog?.isShowing != true) {
                        // Reached when the stored dialog is null or not showing. A new dialog for
                        // the current selection replaces the stored one each time; if the context
                        // is null, the stored one, possibly null, is shown instead.
                        val selected = fragment.viewModel.selectedProduct()
                        if (selected != null) {
                            val context = fragment.context
                            if (context != null) {
                                val dialog = AgreementDialog(context, selected, AgreePayAction(fragment, selected))
                                dialog.agreementInfo = fragment.agreementInfo
                                fragment.agreementDialog = dialog
                            }
                        }
                        fragment.agreementDialog?.show()
                    }
                } else {
                    fragment.onPayClick(product, payType)
                }
            }
        } else {
            LogUtil.e("MultProductFragment", "select skuDetail is null")
        }
    }

    private fun cancelAutoRenewal(fragment: AutoRenewalFragment) {
        val text = fragment.binding?.tvCancelRenewal?.text
        // Nothing happens unless the label reads exactly the cancel-auto-renewal string; a null
        // binding yields null text, which never matches.
        if (text == fragment.getString(R.string.str_cancel_auto_renewal)) {
            val context = fragment.requireContext()
            CancelRenewalDialog(context, RenewalCancelAction(fragment, 0)).show()
        }
    }

    private fun submitFeedback(activity: FeedbackActivity) {
        val content = activity.binding?.etContent?.text?.toString()?.trim()
        val phone = activity.binding?.etPhone?.text?.toString()?.trim()
        // Inputs are trimmed, so whitespace-only content counts as empty. Content must be 10 to
        // 500 characters inclusive, and the checks run in order, so only the first failure is
        // toasted.
        if (content.isNullOrEmpty()) {
            ToastUtil.showShortResource(2131821304)
        } else if (content.length < 10) {
            ToastUtil.showLong(activity.resources.getString(2131821599, 10))
        } else if (content.length > 500) {
            ToastUtil.showLong(activity.resources.getString(2131821305, 500))
        } else if (activity.selectedTypes.isEmpty()) {
            ToastUtil.showShortResource(2131821628)
        } else if (phone.isNullOrEmpty()) {
            ToastUtil.showShortResource(2131820782)
        } else if (!Pattern.matches("^1[3-9]\\d{9}$", phone)) {
            // The phone pattern accepts 11 digits starting with 1 and then a digit from 3 to 9:
            // 13000000000 passes, and 12000000000 fails.
            ToastUtil.showShortResource(2131821593)
        } else if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtil.showShortResource(2131821610)
        } else {
            // Only when every check passes does the success toast show and the activity finish.
            ToastUtil.showShortResource(2131821643)
            activity.finish()
        }
    }
}
