/*
 * When invoked as a function, runs the splash activity's navigateToMain inside a coroutine.
 */
package callback

import coroutine.ScopeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import splash.SplashActivity

class NavigateLauncher(private val host: SplashActivity) : () -> Unit {
    override fun invoke() {
        val activity = host
        // Adding Dispatchers.Main to the holder's context runs the call on the main thread.
        ScopeHolder.scope.launch(ScopeHolder.context + Dispatchers.Main) {
            activity.navigateToMain()
        }
    }
}
