/*
 * Handles a click by sending the view model a ResetAction, doing nothing when payViewModel is
 * null.
 */
package app.billing

import android.view.View

class ViewEventClickHandler(
    private val activity: HostActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.payViewModel?.handleAction(PayPageAction.ResetAction())
    }
}
