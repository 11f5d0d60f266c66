/*
 * Single-entry popup built from the same menu layout as ActionPopup. The history entry is removed
 * and only the feedback entry is wired to a click listener. The size is measured after hiding, so
 * the recorded width and height exclude the hidden item.
 */
package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.renravex.translator.R
import ESEs.ActionClickListener as PopupClickListener

class SimplePopup(ctx: Context) : PopupWindow(ctx) {
    var contentWidth = 0
    var contentHeight = 0

    interface Callback {
        fun onAction()
    }

    var listener: Callback? = null

    init {
        val view = LayoutInflater.from(ctx).inflate(R.layout.popup_personal_menu, null)
        // GONE, not INVISIBLE, is needed so the measure below leaves the hidden entry's space out.
        // Both lookups use !!, so the layout must contain both ids.
        view.findViewById<View>(R.id.tv_history)!!.visibility = View.GONE
        view.findViewById<View>(R.id.tv_feedback)!!
            .setOnClickListener(PopupClickListener(this, 5))

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        contentWidth = view.measuredWidth
        contentHeight = view.measuredHeight

        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The transparent background and outside-touch flag let a tap outside close the popup.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }


    companion object {

        const val MODE_NONE = 0

    }
}
