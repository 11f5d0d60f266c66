package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/** A horizontal slider that picks a play speed in fixed steps, e.g. 0.5 to 2.0 by 0.25. */
class SpeedSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    interface OnProgressChangedListener {
        fun onProgressChanged(slider: SpeedSlider, speed: Float, fromUser: Boolean)
    }

    private var minSpeed = 0.5f
    private var maxSpeed = 2.0f
    private var stepCount = 6
    private var trackHeight = 8f
    private var thumbRadius = 24f
    private var cornerRadius = 24f
    private var roundedEnds = true
    private var thumbVisible = true
    private var tickVisible = false
    private var labelVisible = false
    private var borderColor = Color.TRANSPARENT
    private var startColor = Color.GRAY
    private var accentColor = Color.BLUE
    private var endColor = Color.GRAY
    private var tickColor = Color.GRAY

    /** The selected step, 0..stepCount. */
    var step = 0
        private set

    val speed: Float
        get() = minSpeed + (maxSpeed - minSpeed) * step / stepCount

    private var listener: OnProgressChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    val configBuilder = ConfigBuilder()

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        this.listener = listener
    }

    /** Moves to the step nearest speed and reports it as set by the user when fromUser. */
    fun setSpeed(value: Float, fromUser: Boolean) {
        val newStep = ((value.coerceIn(minSpeed, maxSpeed) - minSpeed) / (maxSpeed - minSpeed) * stepCount)
            .roundToInt()
        if (newStep == step && !fromUser) return
        step = newStep
        invalidate()
        listener?.onProgressChanged(this, speed, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val labelSpace = if (labelVisible) paint.textSize * 2 else 0f
        val wanted = (thumbRadius * 2 + labelSpace + paddingTop + paddingBottom).roundToInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    private fun trackLeft() = paddingLeft + thumbRadius
    private fun trackRight() = width - paddingRight - thumbRadius
    private fun xOf(i: Int) = trackLeft() + (trackRight() - trackLeft()) * i / stepCount

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + thumbRadius
        val radius = if (roundedEnds) cornerRadius.coerceAtMost(trackHeight / 2) else 0f
        rect.set(trackLeft(), cy - trackHeight / 2, trackRight(), cy + trackHeight / 2)
        paint.style = Paint.Style.FILL
        paint.color = endColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        rect.right = xOf(step)
        paint.color = startColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        if (tickVisible) {
            paint.color = tickColor
            for (i in 0..stepCount) canvas.drawCircle(xOf(i), cy, trackHeight, paint)
        }
        if (labelVisible) {
            paint.textAlign = Paint.Align.CENTER
            for (i in 0..stepCount) {
                paint.color = if (i == step) accentColor else tickColor
                val value = minSpeed + (maxSpeed - minSpeed) * i / stepCount
                canvas.drawText("${value}x", xOf(i), cy + thumbRadius + paint.textSize * 1.5f, paint)
            }
        }
        if (thumbVisible) {
            paint.color = accentColor
            canvas.drawCircle(xOf(step), cy, thumbRadius, paint)
            if (borderColor != Color.TRANSPARENT) {
                paint.style = Paint.Style.STROKE
                paint.color = borderColor
                canvas.drawCircle(xOf(step), cy, thumbRadius, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val fraction = ((event.x - trackLeft()) / (trackRight() - trackLeft())).coerceIn(0f, 1f)
        val newStep = (fraction * stepCount).roundToInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                if (newStep != step) {
                    step = newStep
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                step = newStep
                invalidate()
                listener?.onProgressChanged(this, speed, true)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Collects the settings; build() applies them to the slider. */
    inner class ConfigBuilder {
        private var speed = minSpeed

        fun setSpeedRange(min: Float, max: Float) = apply { minSpeed = min; maxSpeed = max }
        fun setSpeed(value: Float) = apply { speed = value }
        fun setThumbVisible(visible: Boolean) = apply { thumbVisible = visible }
        fun setTrackHeight(px: Int) = apply { trackHeight = px.toFloat() }
        fun setThumbRadius(px: Int) = apply { thumbRadius = px.toFloat() }
        fun setCornerRadius(px: Int) = apply { cornerRadius = px.toFloat() }
        fun setRoundedEnds(rounded: Boolean) = apply { roundedEnds = rounded }
        fun setBorderColor(color: Int) = apply { borderColor = color }
        fun setStartColor(color: Int) = apply { startColor = color }
        fun setAccentColor(color: Int) = apply { accentColor = color }
        fun setEndColor(color: Int) = apply { endColor = color }
        fun setTickColor(color: Int) = apply { tickColor = color }
        fun setStepCount(count: Int) = apply { stepCount = count.coerceAtLeast(1) }
        fun setTickVisible(visible: Boolean) = apply { tickVisible = visible }
        fun setLabelVisible(visible: Boolean) = apply { labelVisible = visible }

        fun build() {
            this@SpeedSlider.setSpeed(speed, false)
            requestLayout()
            invalidate()
        }
    }
}
