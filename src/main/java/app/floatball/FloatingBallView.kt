package app.floatball

import TALLATEC.AppConfigPrefs
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

/**
 * The screen-translation ball floating over other apps: it can be dragged, sticks to the nearer
 * side when let go, and can rest half hidden at the edge.
 */
class FloatingBallView(context: Context) : AppCompatImageView(context) {
    companion object {
        /** First placement: on the right edge, a third of the way down the screen. */
        fun initPosition(ball: FloatingBallView) {
            ball.windowParams.x = ball.screenWidth() - ball.width
            ball.windowParams.y = ball.screenHeight() / 3
            ball.updateWindow()
        }

        /** Moves the ball to the nearer side of the screen. */
        fun adsorbToSide(ball: FloatingBallView) {
            ball.windowParams.x = if (ball.isAtRight) ball.screenWidth() - ball.width else 0
            ball.updateWindow()
        }

        /** With auto-hide on, the ball slides half past its edge and fades; a tap restores it. */
        fun applyAutoHideAfterLayout(ball: FloatingBallView) {
            if (!AppConfigPrefs.getInstance().getBoolean("key_is_auto_hide_float_button", true)) return
            adsorbToSide(ball)
            ball.windowParams.x += if (ball.isAtRight) ball.width / 2 else -ball.width / 2
            ball.alpha = 0.5f
            ball.isHalfHidden = true
            ball.updateWindow()
        }
    }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val windowParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }

    var isHalfHidden = false
    var onClickFloatButton: (() -> Unit)? = null

    val isAtRight: Boolean
        get() = windowParams.x + width / 2 > screenWidth() / 2

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0
    private var downY = 0
    private var dragging = false

    private fun screenWidth() = resources.displayMetrics.widthPixels
    private fun screenHeight() = resources.displayMetrics.heightPixels

    private fun updateWindow() {
        if (isAttachedToWindow) windowManager.updateViewLayout(this, windowParams)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = windowParams.x
                downY = windowParams.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) dragging = true
                if (dragging) {
                    windowParams.x = downX + dx.toInt()
                    windowParams.y = downY + dy.toInt()
                    updateWindow()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) adsorbToSide(this) else performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Marks the ball busy (its animation) while a screen translation runs. */
    fun setLottieVisible(visible: Boolean) {
        isActivated = visible
    }
}
