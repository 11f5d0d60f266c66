package session

import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo

/** The signed-in user as the pay SDK keeps it locally. */
object UserSession {
    fun getLocalUserInfo(): UserInfo? = UserManager.getLocalUserInfo()

    fun isLoggedIn(): Boolean = UserManager.isLogin()

    fun isVip(): Boolean = UserManager.isVip()

    /** Signs out of the SDK; true once the user is gone. */
    suspend fun logout(forceLocal: Boolean): Boolean {
        UserManager.logout()
        return !UserManager.isLogin()
    }
}
