package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Horizontal row of tabs on the camera screen (binding.CameraPreviewBinding.cameraControls).
 * The camera screen's calls (setTabs, selectTab, selectedIndex, listeners) are not written yet.
 */
class ScrollTabBar : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
