/*
 * Base clickable span that draws its text in one fixed color with no underline and no shadow, so
 * subclasses supply only onClick.
 */
package ESSE

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

abstract class ColorClickableSpan @JvmOverloads constructor(
    @ColorInt val color: Int = 0xFF2782FF.toInt()
) : ClickableSpan() {

    /**
     * Accepts strings Color.parseColor understands, such as "#RRGGBB"; an unparsable string throws
     * IllegalArgumentException.
     */
    constructor(colorString: String) : this(Color.parseColor(colorString))

    final override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
        ds.clearShadowLayer() // 去除阴影
    }
}
