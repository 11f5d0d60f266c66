// Stand-in for the pay SDK's banner driver (com.base.subscribe.widget.banner), which no registry
// serves. It keeps the dots on the current page and tells the page's callback; it does not scroll by itself.
package com.base.subscribe.widget.banner

import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

class BannerDriver(private val pager: ViewPager2) {
    private var indicator: DotsIndicator? = null
    private var owner: LifecycleOwner? = null
    private var callback: ViewPager2.OnPageChangeCallback? = null
    private val dots = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            indicator?.count = pager.adapter?.itemCount ?: 0
            indicator?.selected = position
        }
    }

    fun setIndicator(indicator: DotsIndicator) {
        this.indicator = indicator
    }

    fun bindLifecycleOwner(owner: LifecycleOwner) {
        this.owner = owner
    }

    fun setOnBannerChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        this.callback = callback
    }

    fun attach() {
        pager.registerOnPageChangeCallback(dots)
        callback?.let { pager.registerOnPageChangeCallback(it) }
    }

    fun detach() {
        pager.unregisterOnPageChangeCallback(dots)
        callback?.let { pager.unregisterOnPageChangeCallback(it) }
    }
}
