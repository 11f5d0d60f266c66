/*
 * Runs one of five deferred UI actions, chosen by the index given at construction, against a
 * target held as Any. Each branch casts the target to the type that action needs, so the caller
 * must pair each index with a matching target; a wrong pairing throws ClassCastException when run.
 * Any index outside 0 to 3, negative ones included, starts SlideOutActivity from a
 * TranslateActivity.
 */
package tasks

import common.LogUtils
import ESSE.UiUtils
import SEsS.MultiProductFragment
import app.floatball.FloatingBallView
import app.floatball.SlideOutActivity
import app.transition.TranslateActivity
import com.lib.banner.indictor.BaseBannerIndicator
import fb.TextTranslateFragment
import android.content.Intent

class FifthActionRunnable(private val target: Any, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> FloatingBallView.adsorbToSide(target as FloatingBallView)
            1 -> {
                val fragment = target as MultiProductFragment
                val diffHeight = fragment.viewBinding.referHeightView.height -
                        fragment.viewBinding.referContentBox.height
                val placeholderHeight = fragment.viewBinding.topPlaceholder.height
                LogUtils.d("MultProductFragment", "difHeight:$diffHeight, topPlaceholderHeight:$placeholderHeight")
                // The placeholder is resized only when the height difference (reference view minus
                // content box) is smaller than its current height. Its new height is the larger of
                // 140 dp in pixels and that difference; e.g. a difference of 300 px with 140 dp =
                // 420 px gives 420 px.
                if (diffHeight < placeholderHeight) {
                    val layoutParams = fragment.viewBinding.topPlaceholder.layoutParams
                    layoutParams.height = UiUtils.dp2px(140).coerceAtLeast(diffHeight)
                    fragment.viewBinding.topPlaceholder.layoutParams = layoutParams
                }
            }
            2 -> (target as BaseBannerIndicator).refreshDots()
            3 -> (target as TextTranslateFragment).openLink("splash")
            else -> {
                val activity = target as TranslateActivity
                activity.startActivity(Intent(activity, SlideOutActivity::class.java))
            }
        }
    }
}
