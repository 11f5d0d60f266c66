/*
 * Popup menu with two entries, each wired to its own click listener. The layout is measured once
 * at creation so showAnchored can place it before it is shown. It is placed beside an anchor,
 * above or below depending on the room left.
 */
package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import ESEs.DispatchClickListener
import click.SecondaryClickListener
import com.renravex.translator.R

class ActionPopup(ctx: Context) : PopupWindow(ctx) {
    var contentWidth = 0
    var contentHeight = 0

    interface Listener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    /**
     * The popup never calls this directly. It is reached through whatever the item click listeners
     * do with this popup.
     */
    var listener: Listener? = null

    init {
        val view = LayoutInflater.from(ctx).inflate(R.layout.popup_personal_menu, null)
        view.findViewById<View>(R.id.tv_history)?.setOnClickListener(DispatchClickListener(this, 7))

        view.findViewById<View>(R.id.tv_feedback)
            ?.setOnClickListener(SecondaryClickListener(this, 5))

        // Measuring with UNSPECIFIED gives the layout's natural size before it is attached, and
        // that size drives the placement maths.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        contentWidth = view.measuredWidth
        contentHeight = view.measuredHeight

        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The transparent background, together with isOutsideTouchable, lets a touch outside the
        // menu dismiss it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    fun showAnchored(
        anchor: View,
        alignRightEdge: Boolean,
        location: IntArray,
        offsetX: Int,
        offsetY: Int,
        bottomBoundary: Int
    ) {
        // If measuring gave 0, the current laid-out width is used instead. offsetX only applies
        // when aligning to the right edge.
        if (contentWidth == 0) contentWidth = contentView.width
        // The right-edge case adds the anchor width to location[0], so x is in screen coordinates
        // like the left-aligned case.
        val x = if (alignRightEdge) {
            // 右边缘对齐
            location[0] + anchor.width - contentWidth + offsetX
        } else {
            // 左边对齐
            location[0]
        }

        // 计算 Y 坐标：下方放不下时显示在上方
        val spaceBelow =
            bottomBoundary - (location[1] + anchor.height)
        // For example, with bottomBoundary 2000, an anchor top of 1700 and a height of 200, there
        // are 100px below. A menu of 300 plus an offset of 18 does not fit, so y = 1700 - 300 - 18
        // = 1382.
        val y = if (spaceBelow < contentHeight + offsetY) {
            // 显示在上方
            location[1] - contentHeight - offsetY
        } else {
            // 显示在下方
            location[1] + anchor.height + offsetY
        }
        // NO_GRAVITY makes x and y absolute window coordinates, which matches the screen location
        // used above.
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }
    companion object {

        const val MODE_NONE = 0

    }
}
