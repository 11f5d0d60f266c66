package usercenter

import actions.SubscriptionCheckLauncher
import android.view.View
import app.home.UserCenterActivity

/** Log out, then refresh the page with the user the SDK has left. */
class HostClickListener(private val activity: UserCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) = SubscriptionCheckLauncher(activity)()
}
