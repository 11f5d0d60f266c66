/*
 * Handles a tap on a banner dot whose pager is a ViewPager2Binder with a BannerItems adapter. It
 * keeps the current block of items.size pages and smooth-scrolls to the tapped dot's slot inside
 * that block.
 */
package app.banner.pager

import android.view.View
import com.base.subscribe.widget.banner.indictor.BannerIndicator
import bannerbase.BannerItems

class BannerDotClickListener(
    private val indicator: BannerIndicator,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!indicator.dotsClickable) return

        val itemCount = indicator.pager?.let { pager ->
            ((pager as ViewPager2Binder).adapter as BannerItems).items.size
        } ?: 0
        // A missing pager gives zero items, so every tap is ignored then.
        if (position >= itemCount) {
            return
        }

        val pager2Binder = indicator.pager!! as ViewPager2Binder
        val realCount = (pager2Binder.adapter as BannerItems).items.size
        val adapter = pager2Binder.adapter as BannerItems
        val pager = pager2Binder.viewPager
        val currentPosition = pager.currentItem
        // Example: with 4 items and current page 10, base is 2, so tapping dot 1 scrolls to page 4
        // * 2 + 1 = 9.
        val base = if (realCount == 0) 0 else currentPosition / adapter.items.size

        pager.setCurrentItem(adapter.items.size * base + position, true)
    }
}
