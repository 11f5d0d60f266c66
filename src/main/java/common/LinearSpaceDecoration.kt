package common

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a list: after every item but the last, horizontalSpace to the right for a horizontal
 * builder, verticalSpace below for a vertical one, each gap filled with the builder's drawable.
 */
class LinearSpaceDecoration(builder: SpaceDecorationBuilder) : RecyclerView.ItemDecoration() {
    private val horizontal = builder.orientation == DividerItemDecoration.HORIZONTAL
    private val space = if (horizontal) builder.horizontalSpace else builder.verticalSpace
    private val drawable = builder.drawable

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (horizontal) outRect.right = space else outRect.bottom = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (horizontal) {
                val left = child.right + params.rightMargin
                divider.setBounds(left, child.top, left + space, child.bottom)
            } else {
                val top = child.bottom + params.bottomMargin
                divider.setBounds(child.left, top, child.right, top + space)
            }
            divider.draw(c)
        }
    }
}
