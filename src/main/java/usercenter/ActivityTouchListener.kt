package usercenter

import actions.MessageListLauncher
import android.view.View
import app.home.UserCenterActivity

/** The top bar's right button: opens the message centre. */
class ActivityTouchListener(private val activity: UserCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) = MessageListLauncher(activity)(view)
}
