package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/** Draws the builder's drawable as a 1 px line below every row but the last of a vertical list. */
class DividerDecoration(builder: Builder) : RecyclerView.ItemDecoration() {
    private val drawable: Drawable? = builder.drawable
    private val size: Int = builder.size

    class Builder(val context: Context) {
        var drawable: Drawable? = null
        var size: Int = 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom
            divider.setBounds(left, top, right, top + size)
            divider.draw(c)
        }
    }
}
