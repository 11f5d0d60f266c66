package usercenter

import app.home.UserCenterActivity
import login.LoginEventListener

/** A login started from the user centre refreshes the page with the new user. */
class LoginCallback(private val activity: UserCenterActivity) : LoginEventListener() {
    override fun onLoginSuccess(type: String) {
        super.onLoginSuccess(type)
        activity.refreshUserInfo()
    }
}
