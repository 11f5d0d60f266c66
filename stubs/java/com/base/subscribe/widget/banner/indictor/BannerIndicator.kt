// Stand-in for the pay SDK's banner dot indicator (com.base.subscribe.widget.banner.indictor.BannerIndicator), which
// no registry serves: its pager is the binder of the attacher that attached it (app.banner.pager.ViewPager2Binder);
// a tap on a dot turns to its page (the app's BannerDotClickListener).
package com.base.subscribe.widget.banner.indictor

import android.content.Context
import android.util.AttributeSet
import app.banner.pager.BannerDotClickListener

open class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseBannerIndicator(context, attrs) {
    var dotsClickable = true

    override fun addDot(index: Int) {
        super.addDot(index)
        imageViews.last().setOnClickListener(BannerDotClickListener(this, index))
    }
}
