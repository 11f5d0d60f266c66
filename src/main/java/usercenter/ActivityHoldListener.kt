package usercenter

import actions.HomeLauncher
import android.view.View
import app.home.UserCenterActivity

/** Settings: opens the about and settings page. */
class ActivityHoldListener(private val activity: UserCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) = HomeLauncher(activity)(view)
}
