package callback

import android.view.KeyEvent
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator
import splash.SplashActivity

class ActionRunnable(
    private val target: KeyEvent.Callback,
    private val kind: Int
) : Runnable {

    override fun run() {
        // Kind 0 continues from the splash screen, any other kind updates a banner indicator
        when (kind) {
            0 -> {
                val activity = target as SplashActivity
                activity.navigateToMain()
            }

            else -> {
                val indicator = target as BaseBannerIndicator
                indicator.updateIndicator()
            }
        }
    }
}
