package app.banner.pager

import androidx.viewpager2.widget.ViewPager2
import bannerbase.BannerAdapter
import com.lib.banner.indictor.BaseBannerIndicator

/** A ViewPager2 and its banner adapter, as a banner indicator's pager: one dot per item, round after round. */
class ViewPager2Binder(val viewPager: ViewPager2, val adapter: BannerAdapter) : BaseBannerIndicator.Adapter {
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override val count: Int get() = adapter.items.size

    override fun currentPosition(): Int = if (count == 0) 0 else viewPager.currentItem % count

    fun currentItem() = currentPosition()

    override fun attachListener(listener: BaseBannerIndicator.PageListener) {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) =
                listener.onScrolled(offset, if (count == 0) 0 else position % count)
        }.also { pageChangeCallback = it; viewPager.registerOnPageChangeCallback(it) }
    }

    override fun detachListener() {
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
    }
}
