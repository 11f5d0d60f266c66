package renbeZo

import androidx.core.widget.NestedScrollView
import app.home.UserCenterActivity

/** Fades the top bar's background in over its own height of scrolling. */
class ScrollAlphaListener(private val activity: UserCenterActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val bar = activity.binding?.topBar ?: return
        val fraction = scrollY.toFloat() / bar.height.coerceAtLeast(1)
        bar.background?.mutate()?.alpha = (255 * fraction.coerceIn(0f, 1f)).toInt()
    }
}
