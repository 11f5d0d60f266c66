/*
 * Collects the pay view model's event stream while the activity's lifecycle allows it and turns
 * each PayEvent into UI work on the activity. observe starts the collection and hands every event
 * to UiEventHandler, which updates views in payBinding, shows toasts and dialogs, logs analytics
 * and sends purchases through LoginPayGate. The handler shares state with the activity: it reads
 * and writes loadingDialog and isAutoRenewal and reads pageName and progressDialog. Every binding
 * access is null-safe, so a missing binding only skips view updates. ShowBottomInfoEvent builds
 * the clickable legal text shown under the price.
 */
package app.billing

import account.LoginPayGate
import analytics.LogHelper
import analytics.PayAnalytics
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.renravex.translator.R
import dialog.AgreeDialog
import dialog.LoadingDialogFragment as LoadingDialog
import kotlinx.coroutines.flow.FlowCollector
import purchase.ColorSpan
import purchase.LoginAction
import purchase.LoginWithPageAction
import purchase.PayWithPageAction
import Sss.PrivacySpan as PrivacyPolicySpan
import Sss.PurchaseAction
import Sss.TermsSpan as UserAgreementSpan
import flows.FlowOps as FlowHelper
import util.AppUtils
import utils.Toasts as ToastUtils
import widget.LinkClickSpan

object UiStateObserver {

    suspend fun observe(activity: HostActivity) {
        // repeatOnLifecycle restarts this block each time the state reaches CREATED and cancels it
        // below that, while flowWithLifecycle, which defaults to STARTED, further gates the events
        // flow; a null payViewModel means nothing is collected until the next restart.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.payViewModel?.let { viewModel ->
                FlowHelper.adapt(viewModel.events.flowWithLifecycle(activity.lifecycle))
                    .collect(UiEventHandler(activity))
            }
        }
    }

    /**
     * Runs inside collect, so events are handled one at a time in emission order and no two
     * branches touch activity state at once.
     */
    class UiEventHandler(private val activity: HostActivity) : FlowCollector<PayEvent> {

        override suspend fun emit(value: PayEvent) {
            when (value) {
                is PayEvent.ShowToastEvent -> {
                    ToastUtils.showLong(value.msg)
                }

                is PayEvent.OnRequestItemSuccessEvent -> {
                    activity.payBinding?.countText?.text = value.productText
                    activity.payBinding?.nameText?.text = value.buttonText
                    val rightHint = value.buttonRightHint
                    // The subtitle is only ever shown here: a null or empty hint leaves its
                    // earlier visibility and text unchanged.
                    if (!TextUtils.isEmpty(rightHint)) {
                        activity.payBinding?.subtitleText?.visibility = View.VISIBLE
                        activity.payBinding?.subtitleText?.text = rightHint
                    }
                    activity.payBinding?.cardLayout?.visibility =
                        if (value.isShowPayWays) View.VISIBLE else View.GONE
                    // Resets the selection to shareImage with closeImage cleared, the same state
                    // MonthlyPlanClickHandler produces on click.
                    activity.payBinding?.shareImage?.isSelected = true
                    activity.payBinding?.closeImage?.isSelected = false
                    activity.isAutoRenewal = value.isAutoRenewalItem
                }
                is PayEvent.CloseDialogEvent -> activity.finish()
                is PayEvent.ShowExitDialogEvent -> {
                }
                is PayEvent.DoPayEvent -> {
                    val skuDetail = value.sku
                    LogHelper.trackIfEnabled("pay_click")
                    val productId = skuDetail.id
                    // Exit-dialog clicks are logged as coming from single_product_page; other
                    // clicks use the activity's own pageName.
                    val buttonClickFrom =
                        if (value.isExitDialog) "single_product_page" else activity.pageName

                    PayAnalytics.logPayClick(
                        value.page,
                        buttonClickFrom,
                        productId,
                        value.isAgree
                    )
                    // The gate's page differs from the logged source: exit-dialog purchases pass
                    // vip_exit_dialog, others single_product_page, and both actions carry the same
                    // SKU, page and exit flag.
                    LoginPayGate.checkVipWithPageIfAgreed(
                        activity,
                        if (value.isExitDialog) "vip_exit_dialog" else "single_product_page",
                        LoginWithPageAction(activity, skuDetail, value.page, value.isExitDialog),
                        PayWithPageAction(activity, skuDetail, value.page, value.isExitDialog)
                    )
                }
                //loading相关
                is PayEvent.ShowLoading -> {
                    if (value.isShow) {
                        // The dialog is built once with isCancelable set to true and cached on the
                        // activity, so later show events reuse the same instance.
                        if (activity.loadingDialog == null) {
                            val bundle = Bundle()
                            bundle.putBoolean("isCancelable", true)
                            val loadingDialog = LoadingDialog()
                            loadingDialog.arguments = bundle
                            activity.loadingDialog = loadingDialog
                        }
                        activity.loadingDialog?.show(activity.supportFragmentManager)
                    } else {
                        // If no dialog was ever created, the safe call makes hiding do nothing.
                        activity.loadingDialog?.dismiss()
                    }
                }
                is PayEvent.ShowBottomInfoEvent -> {
                    //显示价格
                    val nextChargePrice = value.nextFee
                    activity.payBinding?.prevImage?.visibility = View.VISIBLE
                    activity.payBinding?.titleText?.let {
                        // Wrapping the titles in double angle brackets lets the exact bracketed
                        // strings be located again inside the formatted text below.
                        val userAgreement = "\u300a" + activity.getString(R.string.user_agreement) + "\u300b"
                        val privacyPolicy = "\u300a" + activity.getString(R.string.privacy_policy) + "\u300b"
                        // Argument order is price, duration, agreement title, privacy title,
                        // matching the placeholders of pay_bottom_instruction.
                        val textCon = AppUtils.format(
                            R.string.pay_bottom_instruction,
                            nextChargePrice,
                            value.duration,
                            userAgreement,
                            privacyPolicy
                        )
                        val spannable = SpannableString(textCon)
                        val agree = userAgreement
                        val jingqiu = privacyPolicy
                        // The format string must contain both bracketed titles, because these
                        // first-match indices go straight into setSpan as range starts.
                        val startPrivacy = textCon.indexOf(jingqiu)
                        val start = textCon.indexOf(agree)
                        val userAgreementSpan = UserAgreementSpan(activity)
                        val userPrivacySpan = PrivacyPolicySpan(activity)
                        // For example, if the agreement title sits at index 40 and is 6 characters
                        // long including brackets, the span covers 40 to 46.
                        spannable.setSpan(
                            (userAgreementSpan), start,
                            start + agree.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            (userPrivacySpan), startPrivacy,
                            startPrivacy + jingqiu.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // LinkClickSpan covers only the last character; the inclusive flags let it
                        // extend when text is inserted at either edge.
                        spannable.setSpan(
                            LinkClickSpan(activity), textCon.length - 1,
                            textCon.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannable.setSpan(
                            (ColorSpan()),
                            spannable.length - 1,
                            spannable.length - 1,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        it.highlightColor =
                            ContextCompat.getColor(activity, R.color.color_1890FF_trans_21)
                        it.text = spannable
                        // LinkMovementMethod is what makes the clickable spans react to taps, and
                        // the highlight color set above tints a span while it is pressed.
                        it.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
                //显示同意协议和隐私的弹窗
                is PayEvent.ShowAgreeDialogEvent -> {

                    val skuDetail = value.skuDetail
                    val productId = skuDetail.sku.id
                    // The agreement flag comes from prevImage's selected state and is false when
                    // the binding or view is null.
                    PayAnalytics.logPayClick(
                        "single_product_page",
                        activity.pageName,
                        productId,
                        activity.payBinding?.prevImage?.isSelected == true
                    )
                    val agreeDialog = AgreeDialog()
                    agreeDialog.arguments = Bundle()
                    // The callback receives the dialog itself together with the activity.
                    agreeDialog.callback = AgreeCallback(activity, agreeDialog)
                    agreeDialog.show(
                        skuDetail,
                        activity.supportFragmentManager
                    )
                }
                is PayEvent.ContinueDoPayEvent -> {
                    val sku = value.sku
                    // Unlike DoPayEvent, this path always uses single_product_page and passes only
                    // the activity and SKU to the login and purchase actions.
                    LoginPayGate.checkVipWithPageIfAgreed(
                        activity,
                        "single_product_page",
                        LoginAction(activity, sku),
                        PurchaseAction(activity, sku)
                    )
                }
                PayEvent.ClearEvent -> {
                    // Shows the progress dialog only if it is not already showing, then hides
                    // prevImage, which ShowBottomInfoEvent makes visible.
                    if (!activity.progressDialog.value.isShowing) activity.progressDialog.value.show()
                    activity.payBinding?.prevImage?.visibility = View.GONE
                }
            }
        }
    }
}
