package actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tools.pay.PaySdk
import host.HostActivity
import kotlinx.coroutines.launch
import utils.Toasts as ToastHelper
import user.UserManager

class ClearVipClickAction(private val host: HostActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Runs in the host's lifecycle scope, so the work is cancelled when the host is destroyed.
        host.lifecycleScope.launch {
            PaySdk.clearVip()
            // The toast appears only when a user is found and is no longer VIP.
            UserManager.queryUser()?.let { user ->
                if (!user.isVip) {
                    ToastHelper.showLong("Vip状态已清除")
                }
            }
        }
    }
}
