/*
 * Popup that shows one image from popup_img. It records the layout's natural size and closes on an
 * outside touch.
 */
package popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import browser.BrowserActivity
import com.renravex.translator.R

class ImagePopup(ctx: BrowserActivity) : PopupWindow(ctx) {
    var contentWidth = 0
    var contentHeight = 0
    var imageView: ImageView ?= null

    init {
        val view = LayoutInflater.from(ctx).inflate(R.layout.popup_img, null)
        // imageView stays nullable. If the layout lacks iv_img, the safe calls let creation finish
        // anyway.
        imageView = view.findViewById<ImageView>(R.id.iv_img)
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The image view is measured separately after its parent, and contentWidth and
        // contentHeight are taken from the parent layout.
        imageView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        contentWidth = view.measuredWidth
        contentHeight = view.measuredHeight

        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }
}
