/*
 * Records in mX and mY the raw screen coordinates of each touch event that reaches this layout's
 * onTouchEvent, leaving NaN when no gesture is active.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 记录最近一次触摸的屏幕坐标, 抬起或取消时重置为 NaN
 */
class TouchPointConstraintLayout :
    ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var mX = Float.NaN
    var mY = Float.NaN

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mX = event.rawX
        mY = event.rawY
        // Coordinates are written first, so up and cancel leave both fields NaN; test them with
        // isNaN, since NaN never equals NaN.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            mX = Float.NaN
            mY = Float.NaN
        }
        return super.onTouchEvent(event)
    }
}
