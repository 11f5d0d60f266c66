package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

/**
 * The side index of a grouped list: one letter per group, top to bottom. Touching a letter reports
 * its index; the list can mark the group in view with setOutChangeIndex.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    private val letters = ArrayList<String>()
    private var listener: OnItemSelectedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    var selectedIndex = 0
        private set

    fun setIndicators(indicators: SparseArray<String>) {
        letters.clear()
        for (i in 0 until indicators.size()) {
            letters.add(indicators.valueAt(i))
        }
        selectedIndex = 0
        invalidate()
    }

    fun setOnIndicatorIndexChangeListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun setOutChangeIndex(index: Int) {
        selectedIndex = index
        invalidate()
    }

    /** Marks the group whose letter is content; an unknown letter changes nothing. */
    fun setOutChangeIndex(content: String) {
        val index = letters.indexOf(content)
        if (index >= 0) {
            setOutChangeIndex(index)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val itemHeight = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == selectedIndex) Color.parseColor("#4D7CFE") else Color.GRAY
            canvas.drawText(letter, width / 2f, itemHeight * i + itemHeight / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != selectedIndex || event.action == MotionEvent.ACTION_DOWN) {
                    setOutChangeIndex(index)
                    listener?.onItemSelected(index)
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
