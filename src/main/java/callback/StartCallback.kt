package callback

import androidx.lifecycle.Lifecycle
import com.base.subscribe.PaySdkManager
import coroutine.CoroutineScopes
import kotlinx.coroutines.launch
import splash.SplashActivity
import com.base.subscribe.UserManager

class StartCallback(private val host: SplashActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        val activity = host
        CoroutineScopes.appScope().launch {
            val user = UserManager.queryUser()
            if (user != null && !user.isVip) {
                // Loads product type 5 when Huawei pay is supported and type 1 otherwise.
                val productTypes = listOf(if (PaySdkManager.isSupportHuaweiPay()) 5 else 1)
                PaySdkManager.perLoadProduct("page1", productTypes)
            }
            val state = activity.lifecycle.currentState
            val expected = Lifecycle.State.CREATED
            // States order from DESTROYED up to RESUMED, so this holds until the activity is
            // destroyed; a paused or stopped splash still goes on to the main screen.
            val shouldProceed = state >= expected
            if (shouldProceed) {
                activity.navigateToMain()
            }
        }
    }
}
