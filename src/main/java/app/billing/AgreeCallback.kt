package app.billing

import agreement.AgreementDialog
import dialog.AgreeDialog

/** Agreeing checks the page's agreement box and pays the selected product; disagreeing only closes. */
class AgreeCallback(private val activity: HostActivity, private val dialog: AgreeDialog) : AgreementDialog.AgreementListener {
    override fun onAgree() {
        dialog.dismissAllowingStateLoss()
        activity.payBinding?.prevImage?.isSelected = true
        activity.payViewModel?.handleAction(PayPageAction.IvAgreeAction(true))
        activity.payBinding?.payButton?.performClick()
    }

    override fun onDisagree() {
        dialog.dismissAllowingStateLoss()
    }
}
