package actions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home.HomeActivity

/**
 * 页面处于 RESUMED 期间，按登录状态显示或隐藏两个视图
 */
class HomeVisibilityCollector(private val activity: HomeActivity) {

suspend operator fun invoke() {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val isLoggedIn = account.AccountManager.isLoggedIn()
        activity.binding?.accountView?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        activity.binding?.logoutView?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
    }
}

}
