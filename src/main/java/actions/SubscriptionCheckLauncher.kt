package actions

import androidx.lifecycle.lifecycleScope
import com.base.subscribe.UserManager
import app.home.UserCenterActivity
import com.renravex.translator.R
import utils.Toasts as ToastHelper
import util.launchOperation
import util.logError

/**
 * 调用 logout(false)，成功后重新拉取用户信息并刷新页面
 */
class SubscriptionCheckLauncher(private val activity: UserCenterActivity) {

operator fun invoke() {
    activity.lifecycleScope.launchOperation {
        block = {
            account.AccountManager.logout(false)
        }
        onSuccess = {
            if (it == true) {
                UserManager.fetchUserInfo { info ->
                    activity.updateVipStatus(false)
                    activity.refreshUserInfo()
                }
            } else {
                ToastHelper.showLongResource(R.string.error_session_expired)
            }
        }
        onError = {
            ToastHelper.showLongResource(R.string.error_session_expired)
            logError(tag = activity.getClassName(), message = it.message)
        }
    }
}

}
