/*
 * Lets a horizontal scroller inside this NestedScrollView take sideways drags. Each gesture's
 * absolute travel per axis is summed from ACTION_DOWN, and while horizontal travel leads,
 * interception is refused; otherwise NestedScrollView's own logic decides.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

import kotlin.math.abs

/**
 * 在NestedScrollView内有水平的滑动view, 当在滑动水平滑动view时, 由于NestedScrollView消费了事件导致无法滑动水平滑动view.
 *
 * 这里通过用重写NestedScrollView的onInterceptTouchEvent方法，判断用户是水平移动还是垂直移动.
 * 水平移动时不拦截事件, 这样就可以让水平滑动事件能传递给内部的水平滑动view.
 * 垂直移动时则走普通事件流程, 交给NestedScrollView内部去处理.
 */
class ScrollInterceptView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    /**
     * Per-gesture totals and the previous pointer position, all reset on each ACTION_DOWN before
     * any move is measured.
     */
    var accumulatedX = 0f
    var accumulatedY = 0f
    var lastX = 0f
    var lastY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                accumulatedY = 0f
                accumulatedX = accumulatedY
                lastY = event.y
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = event.x
                val curY = event.y
                // Absolute deltas make jitter count: +5 then -5 in x adds 10, not 0.
                accumulatedX += abs(curX - lastX)
                accumulatedY += abs(curY - lastY)
                // 横移距离大于竖移距离，认为是横向移动,否则就是竖向移动
                val horizontalLessThanVertical = accumulatedX > accumulatedY
                lastX = curX
                lastY = curY
                // Example: moves of (5,2) then (1,6) give totals 5>2, which returns false, then
                // 6<8, which falls through to super.
                if (horizontalLessThanVertical) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
