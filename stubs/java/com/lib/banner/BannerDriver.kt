// Stand-in for the banner library's driver of a ViewPager2 banner (com.lib.banner.BannerDriver), which no registry
// serves: it ties the dot indicator to the pager; it does not scroll by itself.
package com.lib.banner

import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.indictor.BannerIndicator

class BannerDriver(private val pager: ViewPager2) {
    private var indicator: BannerIndicator? = null

    fun setIndicator(indicator: BannerIndicator?) {
        this.indicator = indicator
    }

    fun bindLifecycle(owner: LifecycleOwner) {}

    fun start() {
        indicator?.attachTo(pager)
    }
}
