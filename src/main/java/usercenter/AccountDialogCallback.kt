package usercenter

import actions.SubscriptionCheckLauncher
import app.home.UserCenterActivity
import dialog.AccountDialog

/** Log out from the account dialog, then refresh the page with the user the SDK has left. */
class AccountDialogCallback(private val activity: UserCenterActivity) : AccountDialog.Listener {
    override fun onLogout() = SubscriptionCheckLauncher(activity)()
}
