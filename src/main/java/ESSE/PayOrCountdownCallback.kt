/*
 * Callback whose kind fixes how target, payload and value are cast. Kind 0 handles the detainment
 * dialog's pay button: with the protocol ticked it tracks pay_click and pays, otherwise it shows
 * an AgreementDialog whose action pays once agreed. Any other kind writes the countdown seconds
 * into a text view, formatted by the verify fragment.
 */
package ESSE

import agreement.AgreementDialog
import androidx.appcompat.widget.AppCompatTextView
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import report.EventFilter
import report.ReportSdk as Reporter

/**
 * kind 0：挽留弹窗支付按钮点击；其它：倒计时文案刷新
 */
class PayOrCountdownCallback(val target: Any?, val payload: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private fun handlePayClick(value: Any?) {
        (target as VipExitDetainmentDialog)
        // Protocol ticked, so pay at once using the channel of the product's own sku.
        if (target.viewBinding.cbProtocol.isChecked) {
            val entity = (payload as ProductEntity)
            val payChannel = entity.sku.payChannel
            LogUtil.d("XhReport", "event = pay_click")
            // The event is tracked only under an enabled report config with an app id.
            if (EventFilter.isAllowed(Reporter.application, Reporter.getAppId())) {
                Reporter.track("pay_click", null, false)
            }
            target.onPayClick(entity, payChannel)
        } else if (target.subExitHelper?.isShowing == true) {
            // 弹窗正在显示中,不做处理
        } else {
            // A new AgreementDialog with the detainment dialog's theme is built on each unticked
            // click when none is showing; if entity or context is null, any earlier dialog is kept
            // and shown again.
            val entity = target.productEntity
            if (entity != null && target.context != null) {
                target.subExitHelper =
                    AgreementDialog(target.context!!, entity, DetainmentAgreeAndPayAction(target, entity)).apply {
                        themeStyle = target.themeStyle
                    }
            }

            // 显示Dialog
            target.subExitHelper?.show()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleCountdown(value: Any?) {
        (payload as PlVerifyInputFrag)
        // value must be an Int, or the cast throws.
        val time = (value as Int)
        (target as AppCompatTextView).text =
            payload.getString(payload.countdownTextRes ?: R.string.str_pl_count_time_reset, "$time")
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> handlePayClick(value)
            else -> handleCountdown(value)
        }
    }
}
