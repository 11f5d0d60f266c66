package usercenter

import actions.ShowInfoDialog
import android.view.View
import app.home.UserCenterActivity

/** Help: shows the contact information. */
class ActivityTapListener(private val activity: UserCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) = ShowInfoDialog(activity)(view)
}
