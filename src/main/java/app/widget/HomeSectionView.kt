package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Section view of the layout bound by GARBENO.ActivityHomeContentBinding; that binding only checks its type.
 */
class HomeSectionView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
