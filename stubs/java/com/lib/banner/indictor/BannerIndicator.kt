// Stand-in for the banner library's dot indicator of a ViewPager2 (com.lib.banner.indictor.BannerIndicator), which
// no registry serves: one dot per page (the app's IndicatorLayoutAction refreshes them after each data change), the
// current page's dot selected, and a tap on a dot turns to its page (the app's IndicatorDotClickListener).
package com.lib.banner.indictor

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.banner.indicator.IndicatorDotClickListener
import app.banner.indicator.IndicatorLayoutAction

open class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseBannerIndicator(context, attrs) {

    /** The pages the dots turn. */
    interface Pager {
        val count: Int
        fun setCurrentItem(item: Int)
    }

    var dotsClickable = true
    var pager: Pager? = null

    override fun addDot(index: Int) {
        super.addDot(index)
        imageViews.last().setOnClickListener(IndicatorDotClickListener(this, index))
    }

    fun attachTo(viewPager: ViewPager2) {
        val pages = viewPager.adapter ?: return
        pager = object : Pager {
            override val count: Int get() = pages.itemCount
            override fun setCurrentItem(item: Int) = viewPager.setCurrentItem(item, true)
        }
        adapter = object : Adapter {
            private var callback: ViewPager2.OnPageChangeCallback? = null
            override val count: Int get() = pages.itemCount
            override fun currentPosition(): Int = viewPager.currentItem
            override fun attachListener(listener: PageListener) {
                callback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) =
                        listener.onScrolled(offset, position)
                }.also { viewPager.registerOnPageChangeCallback(it) }
            }

            override fun detachListener() {
                callback?.let { viewPager.unregisterOnPageChangeCallback(it) }
                callback = null
            }
        }
        val refresh = IndicatorLayoutAction(this)
        pages.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = refresh()
        })
        refresh()
    }
}
