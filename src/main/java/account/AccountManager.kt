package account

import com.base.subscribe.UserManager

/** The app's view of the pay SDK account: sign-in state, sign-out, subscription state. */
object AccountManager {
    fun isLoggedIn(): Boolean = UserManager.isLogin()

    suspend fun queryUser() = UserManager.queryUser()

    /** Signs out of the SDK; true once the user is gone. */
    suspend fun logout(notifyServer: Boolean): Boolean {
        UserManager.logout()
        return !UserManager.isLogin()
    }

    /** Answers whether the signed-in user holds an active subscription (VIP). */
    fun checkSubscription(callback: (Boolean) -> Unit) {
        callback(UserManager.isLogin() && UserManager.isVip())
    }
}
