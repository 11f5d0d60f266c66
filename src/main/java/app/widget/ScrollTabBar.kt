package app.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Horizontal row of tabs on the camera screen (binding.CameraPreviewBinding.cameraControls).
 * One tab is selected at a time; the interceptor may refuse a change.
 */
class ScrollTabBar : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /** A tab's label. */
    interface TabItem {
        fun getText(): String
    }

    /** Asked before the selection changes; true keeps the current tab. */
    interface ScrollInterceptor {
        fun onScrollAttempt(fromUserDrag: Boolean): Boolean
    }

    interface OnSelectedChangedListener {
        fun onSelectedChanged(index: Int)
    }

    var selectedIndex: Int = 0
        private set
    private var normalTextColor: Int = 0xFF9E9E9E.toInt()
    private var selectedTextColor: Int = 0xFF000000.toInt()
    private var selectedListener: OnSelectedChangedListener? = null
    private var interceptor: ScrollInterceptor? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setCurrentIndex(index: Int) {
        selectedIndex = index
        updateColors()
    }

    fun setNormalTextColor(color: Int) {
        normalTextColor = color
        updateColors()
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
        updateColors()
    }

    fun setOnSelectedChangedListener(listener: OnSelectedChangedListener) {
        selectedListener = listener
    }

    fun setOnScrollInterceptListener(listener: ScrollInterceptor) {
        interceptor = listener
    }

    /** One text tab per item, in order. A tap selects its tab (ViewClickDispatcher kind 0). */
    fun setTabs(tabs: List<TabItem>) {
        removeAllViews()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        for (tab in tabs) {
            val view = TextView(context)
            view.text = tab.getText()
            view.setPadding(padding, padding / 2, padding, padding / 2)
            view.setOnClickListener { selectTab(it, true) }
            addView(view)
        }
        if (selectedIndex >= tabs.size) selectedIndex = 0
        updateColors()
    }

    /** Selects the tab [view]; null (no tab on that side) changes nothing. */
    fun selectTab(view: View?) {
        selectTab(view, false)
    }

    private fun selectTab(view: View?, fromUser: Boolean) {
        if (view == null) return
        val index = indexOfChild(view)
        if (index < 0 || index == selectedIndex) return
        if (interceptor?.onScrollAttempt(fromUser) == true) return
        selectedIndex = index
        updateColors()
        selectedListener?.onSelectedChanged(index)
    }

    private fun updateColors() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(if (i == selectedIndex) selectedTextColor else normalTextColor)
        }
    }
}
