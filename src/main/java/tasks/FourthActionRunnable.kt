/*
 * Runs one of seven deferred actions chosen by actionId, casting the target to the type each
 * needs. The longest branch brings a banner indicator in line with its adapter: it adds or removes
 * dots until their count matches the adapter's count, recolours and resizes them, then rebinds the
 * page listener. Any id above 5 or below 0 refreshes a MainActivity.
 */
package tasks

import androidx.camera.core.impl.CameraStateRegistry
import androidx.constraintlayout.helper.widget.Carousel
import app.floatball.FloatingBallView
import app.main.MainActivity
import com.lib.banner.indictor.BaseBannerIndicator
import com.tools.pay.m
import com.tools.pay.utils.ToastUtils

class FourthActionRunnable(private val target: Any, private val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> FloatingBallView.initPosition(target as FloatingBallView)
            1 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            2 -> (target as Carousel).refresh()
            3 -> {
                val indicator = target as BaseBannerIndicator
                // Both counts are read once, and the adapter must be non-null or the !! throws.
                // E.g. 2 dots and 5 items adds 3 dots with i = 0, 1, 2, while 5 dots and 2 items
                // removes the last 3. Equal counts skip both loops.
                val currentCount = indicator.imageViews.size
                val targetCount = indicator.adapter!!.count
                when {
                    currentCount < targetCount -> {
                        for (i in 0 until (targetCount - currentCount)) {
                            indicator.addDot(i)
                        }
                    }
                    currentCount > targetCount -> {
                        val removeCount = currentCount - targetCount
                        for (i in 0 until removeCount) {
                            indicator.removeLastDot()
                        }
                    }
                }
                indicator.refreshDotColors()
                // 重新计算每个指示点的宽度
                indicator.imageViews.forEach { imageView ->
                    imageView.layoutParams.width = indicator.dotWidth.toInt()
                }

                // Skipped when the adapter has no items. Otherwise the existing listener is
                // detached before the one from createPageListener is attached, and the new one is
                // then called once with 0f and the adapter's current position.
                if (indicator.adapter!!.hasItems()) {
                    indicator.adapter!!.detachListener()
                    val viewPager = indicator.createPageListener()
                    indicator.adapter!!.attachListener(viewPager)
                    viewPager.onScrolled(0f, indicator.adapter!!.currentPosition())
                }
            }
            4 -> m.a(target as m)
            5 -> ToastUtils.S(target as CharSequence)
            else -> {
                val activity = target as MainActivity
                activity.refreshState()
            }
        }
    }
}
