package priretor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renravex.translator.domain.model.Language

/**
 * Draws the index letter of the group at the top of a language list, and tells its listener when
 * the group in view changes.
 */
class LanguageItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    interface IndexChangeListener {
        fun onSelectedIndexChanged(index: Int, content: String)
    }

    var listener: IndexChangeListener? = null
    var indexVisible = true
    private val items = ArrayList<Language>()
    private var lastLetter: String? = null
    private val density = context.resources.displayMetrics.density
    private val headerPaint = Paint().apply { color = Color.parseColor("#F5F5F5") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 13 * context.resources.displayMetrics.scaledDensity
    }

    fun updateItems(list: List<Language>) {
        items.clear()
        items.addAll(list)
        lastLetter = null
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? LinearLayoutManager ?: return
        val position = manager.findFirstVisibleItemPosition()
        if (position < 0 || position >= items.size) return
        val letter = items[position].firstPinYin
        if (letter != lastLetter) {
            lastLetter = letter
            // The group's index is the count of distinct letters before it in the list.
            val index = items.subList(0, position + 1).map { it.firstPinYin }.distinct().size - 1
            listener?.onSelectedIndexChanged(index, letter)
        }
        if (indexVisible && letter.isNotEmpty()) {
            val height = 24 * density
            c.drawRect(0f, 0f, parent.width.toFloat(), height, headerPaint)
            c.drawText(letter, 16 * density, height - 7 * density, textPaint)
        }
    }
}
