/*
 * Draws grid dividers for a RecyclerView that uses a grid or staggered grid layout manager.
 * getItemOffsets reserves space around each item, and onDraw paints the drawable into that space.
 * Both use the share leftRight = (spanCount - 1) * dividerSize / spanCount, and the same last-row
 * test in vertical mode. The builder's fields are mapped to size and orientation once, in init.
 */
package common

import ESSE.UiUtils
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 为网格布局增加分割线，根据布局的orientation（水平和垂直方向）绘制
 */
class GridDividerDecoration(builder: DividerBuilder) : RecyclerView.ItemDecoration() {
    /**
     * Taken from the builder and may be null; when it is null, neither offsets nor lines are
     * produced.
     */
    private var divider: Drawable? = null
    /**
     * These defaults are always replaced in init, because both branches assign divider, size and
     * orientation.
     */
    private var dividerSize: Int = UiUtils.dp2px(1)
    private var orientation: Int = RecyclerView.VERTICAL
    /**
     * Reused for every getDecoratedBoundsWithMargins call, so no Rect is allocated per child on
     * each frame.
     */
    private val bounds = Rect()

    init {
        // type 为 0 时 primary 是分割线宽度、secondary 是方向，其他类型反之
        when (builder.type) {
            // For example, type 0 with primary 2 and secondary VERTICAL gives 2 px lines for a
            // vertical grid; any other type reads the same two values swapped.
            0 -> {
                divider = builder.drawable
                dividerSize = builder.primary
                orientation = builder.secondary
            }
            else -> {
                divider = builder.drawable
                dividerSize = builder.secondary
                orientation = builder.primary
            }
        }
    }

    companion object {
        val ATTRS =
            intArrayOf(android.R.attr.listDivider)
    }

    /**
     * Returns -1 for any other layout manager. Callers treat that as the signal to add no
     * decoration.
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = getSpanCount(parent)
        if (spanCount < 0) {
            // 没有找到每行span布局数量
            return
        }
        // The early return above comes before save, so every save here is matched by the restore
        // at the end.
        c.save()
        val orientation = orientation
        val divider = divider
        val dividerSize = dividerSize
        val bounds = bounds
        if (orientation == RecyclerView.HORIZONTAL) {
            if (divider != null) {
                // Each item gives up leftRight of its size to the lines. With 3 spans and a 6 px
                // divider that is (3-1)*6/3 = 4 px, and integer division drops any remainder.
                val leftRight = (spanCount - 1) * dividerSize / spanCount
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // The span slot comes from the child index i among the attached views, not
                    // from the adapter position.
                    if (i % spanCount == 0) {//左边的
                        divider.setBounds(bounds.left, bounds.bottom - leftRight, bounds.right, bounds.bottom)//下方的横线
                        divider.draw(c)
                        divider.setBounds(bounds.right - dividerSize, bounds.top, bounds.right, bounds.bottom - leftRight)//右边的竖线
                        divider.draw(c)
                    } else if ((i + 1) % spanCount == 0) {//右边的
                        divider.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + leftRight)//上方的横线
                        divider.draw(c)
                        divider.setBounds(
                            bounds.right - dividerSize,
                            bounds.top + leftRight,
                            bounds.right,
                            bounds.bottom
                        )//右边的竖线
                        divider.draw(c)
                    } else {//中间的
                        divider.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + leftRight / 2)//上方的横线
                        divider.draw(c)
                        divider.setBounds(bounds.left, bounds.bottom - leftRight / 2, bounds.right, bounds.bottom)//下方的横线
                        divider.draw(c)
                        divider.setBounds(
                            bounds.right - dividerSize,
                            bounds.top + leftRight / 2,
                            bounds.right,
                            bounds.bottom - leftRight / 2
                        )//右边的竖线
                        divider.draw(c)
                    }
                    //最后一行的加下方的横线
                    if (i == childCount - 1 && (i + 1) % spanCount != 0) {
                        divider.setBounds(bounds.left, bounds.bottom, bounds.right, bounds.bottom + leftRight)
                        divider.draw(c)
                    }
                }
            }
        } else if (divider != null) {
            val leftRight = (spanCount - 1) * dividerSize / spanCount
            // This is the adapter item count, not a layout manager; a null adapter counts as 0 items.
            val linearLayoutManager = parent.adapter?.itemCount ?: 0
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                // Unlike i, this is the item's layout position in the adapter, so the last-row
                // test still works after scrolling.
                var currIndex = (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                parent.getDecoratedBoundsWithMargins(child, bounds)
                var havaChange = true
                // With 7 items and 3 spans, mod is 1 and divivi is 2, so positions 0-5 get a
                // bottom line and 6 does not. With 6 items, mod is 0 and the limit is (2-1)*3 = 3,
                // so only positions 0-2 get one.
                val mod = linearLayoutManager % spanCount
                val divivi = linearLayoutManager / spanCount
                if (mod > 0) {
                    currIndex += 1
                    havaChange = currIndex <= divivi * spanCount
                } else if (mod == 0) {
                    currIndex += 1
                    havaChange = currIndex <= (divivi - 1) * spanCount
                }
                //判断是否为在最后一行，不在最后一行才画下面的横线
                if (havaChange) {
                    divider.setBounds(
                        bounds.left,
                        bounds.bottom - dividerSize,
                        bounds.right,
                        bounds.bottom
                    )
                    divider.draw(c)
                }

                // Column lines again use the child index i, so the left, middle and right cases
                // follow attached-view order.
                if (i % spanCount == 0) {//最左边的竖线
                    divider.setBounds(
                        bounds.right - leftRight,
                        bounds.top,
                        bounds.right,
                        bounds.bottom
                    )
                    divider.draw(c)
                } else if ((i + 1) % spanCount == 0) {//最右边的竖线
                    divider.setBounds(bounds.left, bounds.top, bounds.left + leftRight, bounds.bottom)
                    divider.draw(c)
                } else {//中间的竖线
                    divider.setBounds(
                        bounds.left,
                        bounds.top,
                        bounds.left + leftRight / 2,
                        bounds.bottom
                    )
                    divider.draw(c)
                    divider.setBounds(
                        bounds.right - leftRight / 2,
                        bounds.top,
                        bounds.right,
                        bounds.bottom
                    )
                    divider.draw(c)
                }

                //最后一列的加右边的竖线
                if (i == childCount - 1 && (i + 1) % spanCount != 0) {
                    divider.setBounds(bounds.right, bounds.top, bounds.right + leftRight, bounds.bottom)
                    divider.draw(c)
                }
            }
        }
        c.restore()
    }

    /**
     * Offsets use the same last-row test as onDraw, so items in the final row get no bottom space
     * and no bottom line.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        if (divider != null) {
            val spanCount = getSpanCount(parent)
            val leftRight = (spanCount - 1) * dividerSize / spanCount
            // leftRight above is computed before this check. With -1 it divides by -1 and its
            // value goes unused.
            if (spanCount < 0) {
                outRect.set(0, 0, 0, 0)
                return
            }
            val linearLayoutManager = parent.adapter?.itemCount ?: 0
            val currIndex =
                    (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            if (orientation == RecyclerView.VERTICAL) {
                var havaChange = true
                val mod = linearLayoutManager % spanCount
                val divivi = linearLayoutManager / spanCount
                if (mod > 0) {
                    havaChange = currIndex + 1 <= divivi * spanCount
                } else if (mod == 0) {
                    havaChange = currIndex + 1 <= (divivi - 1) * spanCount
                }
                //判断是否为在最后一行，在最后一行就不要画下面的横线

                if (!havaChange) {
                    // left grows with the column. With 3 spans, a 6 px divider and leftRight 4,
                    // columns 0, 1 and 2 get left 0, 2, 4 and right 4, 2, 0. Each item gives up 4
                    // px, and every gap between columns adds up to 6 px.
                    val left = (dividerSize - leftRight) * (currIndex % spanCount)
                    // The indexed assignment calls Rect.set(left, top, right, bottom) through
                    // Kotlin's set operator convention.
                    outRect[left, 0, leftRight - left] = 0
                } else {
                    val left = (dividerSize - leftRight) * (currIndex % spanCount)
                    outRect[left, 0, leftRight - left] = dividerSize
                }
            } else {
                val left = (dividerSize - leftRight) * (currIndex % spanCount)
                // In horizontal mode the same split runs along top and bottom, and every item
                // reserves dividerSize on its right.
                outRect[0, left, dividerSize] = leftRight - left
            }
        }
    }

}
