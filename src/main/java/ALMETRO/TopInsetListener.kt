/*
 * Pushes a ConstraintLayout below the top system bar by setting its top margin from the window
 * insets each time they are dispatched, and hands the insets on unchanged.
 */
package ALMETRO

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

class TopInsetListener(
    val view: ConstraintLayout,
    val type: Int
) : OnApplyWindowInsetsListener {

    /**
     * The margin goes on the constructor's view, not on v, so the listener can be attached to one
     * view while moving another.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (type) {
            // Type 0 uses the legacy system window inset, any other type the status bar inset
            0 -> {
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.systemWindowInsetTop }
                insets
            }
            else -> {
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top }
                insets
            }
        }
    }
}
