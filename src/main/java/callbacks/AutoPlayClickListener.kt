package callbacks

import android.view.View
import app.home.UserCenterActivity
import com.renravex.translator.R
import utils.Toasts as ToastUtil
import session.UserSession
import playback.PlaybackHelper

internal class AutoPlayClickListener(private val host: UserCenterActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // Playback starts only for a logged-in VIP with auto play enabled; every other case shows
        // the same long toast.
        if (UserSession.isLoggedIn() && UserSession.isVip()) {
            if (host.autoPlayEnabled) {
                val context = v.context
                PlaybackHelper.startPlayback(context)
            } else {
                ToastUtil.showLongResource(R.string.start_of_list)
            }
        } else {
            ToastUtil.showLongResource(R.string.start_of_list)
        }
    }
}
