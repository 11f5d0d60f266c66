/*
 * Logs out from the feedback screen: it checks connectivity, runs a forced-local logout in the
 * activity's lifecycle coroutine, and reports the result by toast, finishing the screen only on
 * success.
 */
package callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.home.FeedbackActivity
import com.renravex.translator.R
import utils.NetworkUtils
import utils.Toasts as ToastUtil
import session.UserSession
import kotlinx.coroutines.launch

/**
 * File description: FeedbackActivity logout handling
 */
internal class LogoutClickListener(private val host: FeedbackActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // With no network, logout is not attempted and only the long_failure toast shows.
        if (!NetworkUtils.isNetworkAvailable(v.context)) {
            ToastUtil.showLongResource(R.string.long_failure)
            return
        }
        host.lifecycleScope.launch {
            try {
                // A false result and any thrown error both end in the same short_failure toast.
                val loggedOut = UserSession.logout(forceLocal = true)
                if (loggedOut) {
                    ToastUtil.showLongResource(R.string.main_stability)
                    host.finish()
                } else {
                    ToastUtil.showLongResource(R.string.short_failure)
                }
            } catch (e: Throwable) {
                ToastUtil.showLongResource(R.string.short_failure)
            }
        }
    }
}
