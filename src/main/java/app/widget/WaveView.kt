package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * A sound wave that moves while started; its height follows the last volume set (0 to 100).
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#4D7CFE")
    }
    private val path = Path()
    private var volume = 0
    private var phase = 0f
    var isWaving = false
        private set

    fun setVolume(volume: Int) {
        this.volume = volume.coerceIn(0, 100)
        invalidate()
    }

    fun startWave() {
        if (!isWaving) {
            isWaving = true
            postInvalidateOnAnimation()
        }
    }

    fun stopWave() {
        isWaving = false
        volume = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val mid = height / 2f
        val amplitude = mid * volume / 100f
        path.reset()
        path.moveTo(0f, mid)
        var x = 0f
        while (x <= w) {
            path.lineTo(x, mid + amplitude * sin(2 * PI * x / w * 2 + phase).toFloat())
            x += 4f
        }
        canvas.drawPath(path, paint)
        if (isWaving) {
            phase += 0.2f
            postInvalidateOnAnimation()
        }
    }
}
