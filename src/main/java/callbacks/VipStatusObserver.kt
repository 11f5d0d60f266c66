/*
 * On each resume, shows a one-time toast to a logged-in user when cachedFlag is set, then fetches
 * user info and redraws the VIP status and profile in its callback.
 */
package callbacks

import utils.Toasts as ToastUtil
import account.UserInfoCallback
import session.UserSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home.UserCenterActivity
import com.base.subscribe.UserManager
import com.renravex.translator.R

internal suspend fun UserCenterActivity.observeVipStatus() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // 标志被置位时提示一次
        if (cachedFlag) {
            if (UserSession.isLoggedIn()) {
                ToastUtil.showLongResource(R.string.characters)
            }
            // The flag is cleared even when logged out, so the toast never comes back on a later
            // resume.
            cachedFlag = false
        }

        // 触发后台网络数据刷新
        UserManager.fetchUserInfo(UserInfoCallback {
            // 实时更新 UI
            val isVip = UserSession.isVip()
            updateVipStatus(isVip)
            refreshUserInfo()
        })
    }
}
