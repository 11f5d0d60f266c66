package common

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a vertical grid: verticalSpace below every row but the last, horizontalSpace after
 * every column but the last, each gap filled with the builder's drawable.
 */
class GridSpaceDecoration(builder: SpaceDecorationBuilder) : RecyclerView.ItemDecoration() {
    private val verticalSpace = builder.verticalSpace
    private val horizontalSpace = builder.horizontalSpace
    private val drawable = builder.drawable

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val lastRowStart = (state.itemCount - 1) / spanCount * spanCount
        outRect.right = if (position % spanCount < spanCount - 1) horizontalSpace else 0
        outRect.bottom = if (position < lastRowStart) verticalSpace else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val right = child.right + params.rightMargin
            val bottom = child.bottom + params.bottomMargin
            divider.setBounds(child.left, bottom, right, bottom + verticalSpace)
            divider.draw(c)
            divider.setBounds(right, child.top, right + horizontalSpace, bottom)
            divider.draw(c)
        }
    }
}
