package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between list rows, [setSpace] dp; with [includeEdges] also before the first row, after the
 * last and at the sides.
 */
class SpaceDecorationBuilder(private val context: Context) {
    var includeEdges = false
    private var space = 0

    fun setSpace(dp: Int) {
        space = dp
    }

    fun build(): SpaceDecoration =
        SpaceDecoration((space * context.resources.displayMetrics.density).toInt(), includeEdges)

    class SpaceDecoration(private val space: Int, private val edges: Boolean) : RecyclerView.ItemDecoration() {
        fun attachTo(recyclerView: RecyclerView) {
            recyclerView.addItemDecoration(this)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            outRect.top = if (position == 0 && edges) space else 0
            outRect.bottom = if (position < state.itemCount - 1 || edges) space else 0
            if (edges) {
                outRect.left = space
                outRect.right = space
            }
        }
    }
}
