// Stand-in for the pay SDK's banner dot indicator (com.base.subscribe.widget.banner.indictor.BaseBannerIndicator),
// which no registry serves: the pay SDK's copy of the banner library's indicator (com.lib.banner.indictor).
package com.base.subscribe.widget.banner.indictor

import android.content.Context
import android.util.AttributeSet

open class BaseBannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.lib.banner.indictor.BaseBannerIndicator(context, attrs) {

    /** Brings the dots in line with the pages (count and current page). */
    fun updateIndicator() = refreshDots()

    /** Told as the pages scroll (the pay SDK's name for the page listener). */
    fun interface PageChangeHelper {
        fun onPageScrolled(offset: Float, position: Int)
    }

    /** The binder of the attacher that attached this indicator (app.banner.pager.ViewPager2Binder). */
    var pager: Any? = null
    val indicators get() = imageViews
    val indicatorWidth get() = dotWidth

    fun addIndicator(index: Int) = addDot(index)

    fun removeIndicator() = removeLastDot()

    fun refreshIndicator(index: Int) = refreshDotColor(index)

    fun createPageChangeHelper(): PageChangeHelper = createPageListener().let { PageChangeHelper(it::onScrolled) }
}
