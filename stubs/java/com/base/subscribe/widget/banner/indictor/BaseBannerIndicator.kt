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
}
