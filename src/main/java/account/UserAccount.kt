/*
 * Wraps UserManager and PaySdk for VIP checks, user lookup, logout and starting the login flow.
 */
package account

import androidx.fragment.app.FragmentActivity
import auth.Base
import com.base.subscribe.PaySdkManager
import com.base.subscribe.UserManager
import com.tools.pay.PaySdk
import common.runUI

object UserAccount {

    val tag: String = UserAccount::class.java.simpleName
    /**
     * True if either the cached local user info or UserManager reports forever-VIP; a null local
     * user falls through to UserManager.
     */
    fun isForeverVipUser() = UserManager.getLocalUserInfo()?.isForeverVip == true
            || UserManager.isForeverVip()


    fun isVip() = UserManager.getLocalUserInfo()?.isVip == true
            || UserManager.isVip()


    suspend fun queryUser() = UserManager.queryUser()

    fun getLocalUserInfo() = UserManager.getLocalUserInfo()

    fun isLoggedIn() = UserManager.isLogin()

    // 使用协程登出
    suspend fun logout(clearPaySdk: Boolean): Boolean {
        val logoutSuccess = UserManager.logout()
        // PaySdk is cleared only when logout succeeded and the caller asked for it.
        if (logoutSuccess && clearPaySdk) {
            PaySdk.clearAll()
        }
        return logoutSuccess
    }

    fun startHuaweiLogin(activity: FragmentActivity) {
        val onResult: ((Boolean) -> Unit)? = null
        val isLoginHw = PaySdkManager.isSupportHuaweiPay()
        // The Huawei support flag is set on Base before startLogin is called.
        Base.setSupportHuawei(isLoginHw)
        Base.startLogin(activity, LoginResultListener(activity, onResult))
    }

    // 已登录时查询订阅状态并回调结果
    fun checkSubscription(onRes: (Boolean) -> Unit) {
        runUI {
            if (isLoggedIn()) {
                onRes(PaySdk.isOnSubscribe())
            }
        }
    }
}
