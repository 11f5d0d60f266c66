package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A header that keeps its content below the status bar. */
class StatusHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var statusHeight = 0

    fun setStatueHeight(height: Int) {
        if (height == statusHeight) return
        setPadding(paddingLeft, paddingTop - statusHeight + height, paddingRight, paddingBottom)
        statusHeight = height
    }
}
