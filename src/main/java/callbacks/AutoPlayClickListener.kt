package callbacks

import android.view.View
import app.home.UserCenterActivity
import com.renravex.translator.R
import utils.Toasts as ToastUtil
import session.UserSession
import com.base.subscribe.module.renewal.RenewalManagerActivity

internal class AutoPlayClickListener(private val host: UserCenterActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // The subscription management page opens only for a logged-in VIP whose subscription check
        // passed (autoPlayEnabled holds it); every other case shows the same long toast.
        if (UserSession.isLoggedIn() && UserSession.isVip()) {
            if (host.autoPlayEnabled) {
                val context = v.context
                RenewalManagerActivity.launch(context)
            } else {
                ToastUtil.showLongResource(R.string.start_of_list)
            }
        } else {
            ToastUtil.showLongResource(R.string.start_of_list)
        }
    }
}
