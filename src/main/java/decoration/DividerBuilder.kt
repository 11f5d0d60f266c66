package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of [dividerSize] dp between list rows; [showTop] adds it above the first row,
 * [showBottom] below the last, [showEdges] at the left and right.
 */
class DividerBuilder(private val context: Context) {
    var showTop = false
    var showBottom = false
    var showEdges = false
    private var size = 0

    fun dividerSize(dp: Int) {
        size = dp
    }

    fun build(): Divider =
        Divider((size * context.resources.displayMetrics.density).toInt(), showTop, showBottom, showEdges)

    class Divider(
        private val space: Int,
        private val top: Boolean,
        private val bottom: Boolean,
        private val edges: Boolean
    ) : RecyclerView.ItemDecoration() {

        fun attach(recyclerView: RecyclerView) {
            recyclerView.addItemDecoration(this)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val last = position == state.itemCount - 1
            outRect.top = if (position == 0 && top) space else 0
            outRect.bottom = if (!last || bottom) space else 0
            if (edges) {
                outRect.left = space
                outRect.right = space
            }
        }
    }
}
