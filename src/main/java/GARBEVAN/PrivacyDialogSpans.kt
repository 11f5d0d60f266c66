package GARBEVAN

import ESSE.ColorClickableSpan
import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import app.home.AppLinks
import com.renravex.translator.R

/** The user agreement link of the privacy agreement dialog: opens it in the web viewer. */
class AgreementSpan(private val dialog: PrivacyPolicyDialog) : ColorClickableSpan("#2782FF") {
    override fun onClick(widget: View) = openPage(dialog, R.string.translate_setting_protocol, 2131820735)
}

/** The privacy policy link of the privacy agreement dialog: opens it in the web viewer. */
class PrivacySpan(private val dialog: PrivacyPolicyDialog) : ColorClickableSpan("#2782FF") {
    override fun onClick(widget: View) = openPage(dialog, R.string.translate_setting_privacy_policy, 2131821268)
}

private fun openPage(dialog: PrivacyPolicyDialog, urlRes: Int, titleRes: Int) {
    val bundle = Bundle()
    bundle.putString("url", dialog.context.getString(urlRes))
    bundle.putString("title", dialog.context.getString(titleRes))
    AppLinks.Starter.start(dialog.context, bundle)
}

/** Agree: closes the dialog and lets the host go on. */
class FirstTextAction(private val dialog: PrivacyPolicyDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        dialog.onAgree()
    }
}

/** Disagree: closes the dialog and its host screen, so the app does not go on. */
class SecondTextAction(private val dialog: PrivacyPolicyDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        var host = dialog.context
        while (host is ContextWrapper && host !is Activity) host = host.baseContext
        (host as? Activity)?.finish()
    }
}
