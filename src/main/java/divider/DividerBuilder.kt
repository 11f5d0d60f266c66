package divider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds a gap between list rows; [size] is in dp.
 */
class DividerBuilder(private val context: Context) {
    var asSpace = false
    private var sizeDp = 0

    fun size(dp: Int): DividerBuilder {
        sizeDp = dp
        return this
    }

    fun build(): Divider = Divider((sizeDp * context.resources.displayMetrics.density + 0.5f).toInt())

    class Divider(private val sizePx: Int) : RecyclerView.ItemDecoration() {
        fun addTo(recyclerView: RecyclerView) {
            recyclerView.addItemDecoration(this)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = sizePx
        }
    }
}
