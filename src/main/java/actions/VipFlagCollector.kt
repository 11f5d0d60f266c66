package actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home.UserCenterActivity

/**
 * 页面处于 RESUMED 期间，把订阅检查的结果写入 autoPlayEnabled
 */
class VipFlagCollector(private val activity: UserCenterActivity) {

suspend operator fun invoke() {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        account.AccountManager.checkSubscription {
            activity.autoPlayEnabled = it
        }
    }
}

}
