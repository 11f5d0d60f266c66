/*
 * Link span for dialogs where the chosen constructor fixes kind and onClick opens the matching
 * page: a privacy dialog gives kind 0 and the privacy policy, an agreement dialog gives kind 1 and
 * the VIP service protocol.
 */
package ESSE

import agreement.AgreementDialog
import android.app.Dialog
import android.view.View
import com.base.subscribe.R
import privacy.PrivacyDialog

/**
 * 弹窗中的协议链接
 */
class DialogLinkSpan : ColorClickableSpan {

    val kind: Int
    val dialog: Dialog

    /**
     * 隐私政策链接样式
     */
    constructor(privacyDialog: PrivacyDialog) {
        // No color is passed to the base class here, so the base class's default color applies.
        kind = 0
        dialog = privacyDialog
    }

    /**
     * 协议确认弹窗：会员服务协议链接样式
     */
    constructor(sheet: AgreementDialog, color: Int) : super(color) {
        kind = 1
        dialog = sheet
    }

    override fun onClick(view: View) = when (kind) {
        1 ->
            (dialog as AgreementDialog).run {
                // context!! throws if the dialog has no context when the link is clicked.
                WebPageLauncher.open(context!!, vipServiceUrl, getString(R.string.string_protocol_vip_service))
            }
        else ->
            (dialog as PrivacyDialog).run {
                WebPageLauncher.open(context!!, privacyUrl, context!!.getString(R.string.str_privacy_policy))
            }
    }
}
