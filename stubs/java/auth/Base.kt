// Stand-in for the login SDK's entry (auth.Base), which no registry serves. Sign-in is not rebuilt:
// a started login never completes, so nobody becomes logged in; the listener hears nothing.
package auth

import androidx.fragment.app.FragmentActivity
import login.LoginEventListener

object Base {
    /** For tests: how many logins were started. */
    var loginRequests = 0
        private set

    fun setSupportHuawei(supportHuawei: Boolean) {
    }

    fun startLogin(activity: FragmentActivity, listener: LoginEventListener?) {
        loginRequests++
    }
}
