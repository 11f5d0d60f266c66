/*
 * Runs fetchLaunchInfo with loading shown, in a coroutine on HomeActivity's lifecycleScope that
 * ends when the activity is destroyed.
 */
package callbacks

import androidx.lifecycle.lifecycleScope
import app.home.HomeActivity
import kotlinx.coroutines.launch

internal class HomeLaunchAction(private val host: HomeActivity) : () -> Unit {
    override fun invoke() {
        host.lifecycleScope.launch { host.fetchLaunchInfo(showLoading = true) }
    }
}
