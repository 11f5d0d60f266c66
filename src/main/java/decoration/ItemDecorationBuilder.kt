package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between list rows: [setIndexHeight] dp between rows; [isSticky] adds it above the first
 * row, [showIndexBar] below the last row, [showHints] at the left and right edges.
 */
class ItemDecorationBuilder(private val context: Context) {
    var isSticky = false
    var showIndexBar = false
    var showHints = false
    private var indexHeight = 0

    fun setIndexHeight(dp: Int) {
        indexHeight = dp
    }

    val indexBar: SpaceDecoration
        get() = SpaceDecoration(
            (indexHeight * context.resources.displayMetrics.density).toInt(),
            isSticky, showIndexBar, showHints,
        )

    class SpaceDecoration(
        private val space: Int,
        private val top: Boolean,
        private val bottom: Boolean,
        private val edges: Boolean,
    ) : RecyclerView.ItemDecoration() {

        fun attachTo(recyclerView: RecyclerView) {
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
