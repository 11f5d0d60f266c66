// Stand-in for the pay SDK's banner page callback (indicator.IndicatorPageCallback), which no registry serves:
// tells the indicator's page-change helper each scroll of a ViewPager2, by item of the banner adapter (round after round).
package com.base.subscribe.widget.banner.indictor

import androidx.viewpager2.widget.ViewPager2
import bannerbase.BannerAdapter

class IndicatorPageCallback(
    private val adapter: BannerAdapter,
    private val helper: BaseBannerIndicator.PageChangeHelper,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
        val count = adapter.items.size
        helper.onPageScrolled(offset, if (count == 0) 0 else position % count)
    }
}
