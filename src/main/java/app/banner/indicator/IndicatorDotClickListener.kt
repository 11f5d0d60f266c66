/*
 * Lets a tap on an indicator dot move the bound pager to that dot's page, but only while dots are
 * clickable.
 */
package app.banner.indicator

import android.view.View
import com.lib.banner.indictor.BannerIndicator

class IndicatorDotClickListener(
    private val indicator: BannerIndicator,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!indicator.dotsClickable) return

        // A missing pager counts as zero pages, so the tap then does nothing.
        val itemCount = indicator.pager?.count ?: 0
        if (position < itemCount) {
            indicator.pager!!.setCurrentItem(position)
        }
    }
}
