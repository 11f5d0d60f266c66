package app.banner.pager

import androidx.viewpager2.widget.ViewPager2
import bannerbase.BannerAdapter
import com.lib.banner.indictor.BaseBannerIndicator

/** A ViewPager2 and its banner adapter, as a banner indicator's pager: one dot per item, round after round. */
class ViewPager2Binder(val viewPager: ViewPager2, val adapter: BannerAdapter) : BaseBannerIndicator.Adapter {
    private var callback: ViewPager2.OnPageChangeCallback? = null

    override val count: Int get() = adapter.items.size

    override fun currentPosition(): Int = if (count == 0) 0 else viewPager.currentItem % count

    override fun attachListener(listener: BaseBannerIndicator.PageListener) {
        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) =
                listener.onScrolled(offset, if (count == 0) 0 else position % count)
        }.also { viewPager.registerOnPageChangeCallback(it) }
    }

    override fun detachListener() {
        callback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        callback = null
    }
}
