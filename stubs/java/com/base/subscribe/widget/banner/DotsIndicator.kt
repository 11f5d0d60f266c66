// Stand-in for the pay SDK's banner dots (com.base.subscribe.widget.banner), which no registry serves.
package com.base.subscribe.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** One dot per banner page; the current page's dot has the selected colour. */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotsColor = 0x80ffffff.toInt()
    private var selectedDotColor = -0x1
    var count = 0
        set(value) { field = value; invalidate() }
    var selected = 0
        set(value) { field = value; invalidate() }

    fun setDotsColor(color: Int) {
        dotsColor = color
        invalidate()
    }

    fun setSelectedDotColor(color: Int) {
        selectedDotColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) selectedDotColor else dotsColor
            canvas.drawCircle(r + i * r * 3, r, r, paint)
        }
    }
}
