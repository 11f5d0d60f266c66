/*
 * Runs one of several posted actions picked by an integer type code, casting the untyped target to
 * the class that code expects. Codes 0 to 3 hide the photo screen's loading view, quit a handler
 * thread, release a surface, or bring a banner indicator in line with its pager's items. Any other
 * code passes the target to PlNoteLoginActivity's posted-task handler. A target whose class does
 * not match its code throws ClassCastException when the action runs.
 */
package sES

import android.os.HandlerThread
import android.view.Surface
import android.view.View
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator
import com.callaren.phonelogin.page.PlNoteLoginActivity
import databinding.ActivityPhotoBinding
import bannerbase.BannerAdapter
import com.base.subscribe.widget.banner.indictor.IndicatorPageCallback
import app.banner.pager.ViewPager2Binder as ViewPager2Attacher
import ui.PhotoActivity

/**
 * target must be of the class that type selects in run.
 */
class DeferredAction(private val target: Any, private val type: Int) : Runnable {

    override fun run() {
        when (type)
        {
            0 -> with(target as PhotoActivity) {
                (binding as ActivityPhotoBinding?)?.loadingLayout?.loadingView?.visibility = View.GONE
            }
            // quitSafely lets messages already due be handled before the looper stops.
            1 -> (target as HandlerThread).quitSafely()
            2 -> (target as Surface)?.release()
            3 -> {
                target as BaseBannerIndicator
                val originSize = target.indicators.size
                val infoSize = (((target.pager!! as ViewPager2Attacher).adapter) as BannerAdapter)!!.items.size
                // Indicator views are added or removed until their count equals the adapter's item
                // count; with 2 indicators and 5 items three are added, and with 5 indicators and
                // 2 items three are removed.
                if (originSize < infoSize)
                {
                    for (i in 0 until ((((target.pager!! as ViewPager2Attacher).adapter) as BannerAdapter).items.size - target.indicators.size)) target.addIndicator(i)
                }
                else if (target.indicators.size > (((target.pager!! as ViewPager2Attacher).adapter) as BannerAdapter)!!.items.size)
                {
                    for (i in 0 until (target.indicators.size - (((target.pager!! as ViewPager2Attacher).adapter) as BannerAdapter)!!.items.size)) target.removeIndicator()
                }
                // Refreshing happens only after the counts match, so every indicator that remains
                // is refreshed; each one then gets the same width, indicatorWidth truncated to
                // Int.
                repeat(target.indicators.size) {
                    target.refreshIndicator(it)
                }
                target.indicators.forEach {
                    it.layoutParams.width = target.indicatorWidth.toInt()
                }
                // With zero items no page callback is attached; otherwise the old callback is
                // unregistered first, so only one callback drives the indicator.
                if ((target.pager!! as ViewPager2Attacher).adapter.itemCount > 0) {
                    (target.pager!! as ViewPager2Attacher).pageChangeCallback?.let { (target.pager!! as ViewPager2Attacher).viewPager.unregisterOnPageChangeCallback(it) }
                    val indicator = target.createPageChangeHelper()
                    (target.pager!! as ViewPager2Attacher).pageChangeCallback = IndicatorPageCallback((target.pager!! as ViewPager2Attacher).adapter, indicator)
                    (target.pager!! as ViewPager2Attacher).viewPager.registerOnPageChangeCallback((target.pager!! as ViewPager2Attacher).pageChangeCallback!!)
                    // Syncs the indicator to the current page at offset 0 so it is correct before
                    // the first scroll.
                    indicator.onPageScrolled(0f, (target.pager!! as ViewPager2Attacher).currentItem())
                }
            }
            else -> PlNoteLoginActivity.handlePostedTask(target as PlNoteLoginActivity)
        }
    }
}
