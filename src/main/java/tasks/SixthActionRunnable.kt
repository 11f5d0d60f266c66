/*
 * Runs one of five deferred actions chosen by actionId on a target typed as KeyEvent.Callback,
 * which lets both views and activities be passed and cast per branch. Any id outside 0 to 3 slides
 * a SlideExitActivity's list in from a hidden offset.
 */
package tasks

import utils.DensityUtils
import androidx.core.app.ActivityCompat
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator
import app.floatball.AnimatedOverlayView
import app.transition.SlideExitActivity
import android.app.Activity
import android.content.res.Resources
import android.view.KeyEvent

class SixthActionRunnable(private val target: KeyEvent.Callback, private val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> AnimatedOverlayView.bindViews(target as AnimatedOverlayView)
            1 -> ActivityCompat.recreate(target as Activity)
            2 -> (target as BaseBannerIndicator).refreshDots()
            3 -> (target as com.lib.banner.indictor.BaseBannerIndicator).refreshDots()
            else -> {
                val activity = target as SlideExitActivity
                activity.binding?.let { binding ->
                    val view = binding.list
                    // The offset is list height plus display width in pixels minus twice 16 dp,
                    // and it is stored on the activity. E.g. 600 + 1080 - 96 (16 dp at 3x,
                    // doubled) = 1584 px, which is then animated to 0 over 300 ms.
                    activity.hiddenTranslationY = view.height.toFloat() +
                            Resources.getSystem().displayMetrics.widthPixels - DensityUtils.dp2px(16.0f) * 2.0f
                    view.translationY = activity.hiddenTranslationY
                    view.alpha = 1f
                    view.animate().translationY(0f).setDuration(300).start()
                }
            }
        }
    }
}
