package account

import androidx.fragment.app.FragmentActivity
import auth.Base
import com.base.subscribe.UserManager
import login.LoginEventListener

/**
 * The signed-in user as the pay SDK keeps it; login starts the login SDK.
 */
class UserSession {
    companion object {
        val instance: UserSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserSession() }

        fun isLoggedIn(): Boolean = UserManager.isLogin()
    }

    fun login(activity: FragmentActivity) {
        Base.startLogin(activity, LoginEventListener())
    }
}
