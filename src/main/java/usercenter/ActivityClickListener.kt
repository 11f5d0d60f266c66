package usercenter

import actions.UserCenterCloser
import android.view.View
import app.home.UserCenterActivity

/** Back: closes the user centre. */
class ActivityClickListener(private val activity: UserCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) = UserCenterCloser(activity)(view)
}
