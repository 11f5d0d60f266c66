// Stand-in for the banner SDK's dot indicator (com.lib.banner.indictor.BaseBannerIndicator), which no
// registry serves. One dot per banner page; the current page's dot is drawn in the selected colour.
package com.lib.banner.indictor

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

open class BaseBannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The pages the indicator follows. */
    interface Adapter {
        val count: Int
        fun hasItems(): Boolean = count > 0
        fun currentPosition(): Int
        fun attachListener(listener: PageListener)
        fun detachListener()
    }

    /** Told as the pages scroll. */
    fun interface PageListener {
        fun onScrolled(offset: Float, position: Int)
    }

    val imageViews = ArrayList<ImageView>()
    var adapter: Adapter? = null
    var dotWidth = 8f * resources.displayMetrics.density
    var dotSpacing = 4f * resources.displayMetrics.density
    var selectedColor = 0xFFFFFFFF.toInt()
    var normalColor = 0x80FFFFFF.toInt()
    var selectedPosition = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    open fun addDot(index: Int) {
        val dot = ImageView(context)
        val params = LayoutParams(dotWidth.toInt(), dotWidth.toInt())
        params.marginStart = (dotSpacing / 2).toInt()
        params.marginEnd = (dotSpacing / 2).toInt()
        addView(dot, params)
        imageViews.add(dot)
    }

    fun removeLastDot() {
        if (imageViews.isEmpty()) return
        removeView(imageViews.removeAt(imageViews.size - 1))
    }

    fun refreshDotColors() = imageViews.indices.forEach(::refreshDotColor)

    fun refreshDotColor(i: Int) {
        imageViews[i].setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(if (i == selectedPosition) selectedColor else normalColor)
        })
    }

    /** A listener that moves the selection to the page most in view. */
    fun createPageListener(): PageListener = PageListener { offset, position ->
        selectedPosition = if (offset > 0.5f) position + 1 else position
        refreshDotColors()
    }

    /** Brings the dots in line with the adapter's page count and position. */
    fun refreshDots() {
        val pages = adapter ?: return
        while (imageViews.size < pages.count) addDot(imageViews.size)
        while (imageViews.size > pages.count) removeLastDot()
        selectedPosition = pages.currentPosition()
        refreshDotColors()
    }
}
