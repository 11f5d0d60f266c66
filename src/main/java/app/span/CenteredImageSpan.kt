/*
 * Draws an image span at a fixed square size and centres it vertically in the text line: getSize
 * reserves the width, and draw positions the drawable.
 */
package app.span

import ESSE.UiUtils
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun getSize(
        paint: Paint,
        sequence: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The font metrics are not changed, so this span does not alter the line's height.
        return UiUtils.dp(20)
    }

    override fun draw(
        canvas: Canvas,
        sequence: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        drawable.setBounds(0, 0, UiUtils.dp(20), UiUtils.dp(20))

        canvas.save()
        val fontMetricsInt = paint.fontMetricsInt
        // This finds the midpoint between the ascent and descent lines and subtracts half the
        // drawable's height. For example, y=100, ascent=-40 and descent=10 give 85, and a bounds
        // bottom of 40 then gives 65.
        val yOffset = (y + y + fontMetricsInt.ascent + fontMetricsInt.descent) / 2 - drawable.bounds.bottom / 2
        canvas.translate(x, yOffset.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
