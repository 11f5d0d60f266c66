package widget

import android.view.View
import app.billing.HostActivity
import app.billing.ToggleSelectLambda
import ESSE.ColorClickableSpan

/** A tap on the end of the bottom instruction flips the agreement check, as the check image does. */
class LinkClickSpan(private val activity: HostActivity) : ColorClickableSpan("#2782FF") {
    override fun onClick(view: View) {
        activity.payBinding?.prevImage?.let { ToggleSelectLambda(activity).invoke(it) }
    }
}
