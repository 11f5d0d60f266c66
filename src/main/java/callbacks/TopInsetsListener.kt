package callbacks

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * File description: Shared edge-to-edge window insets listener used by AppLinks and BrowserActivity.
 *
 * The [mode] parameter tells the owner apart; both branches set the layout's top margin
 * to the system window top inset:
 * - 0: AppLinks
 * - anything else: BrowserActivity
 */
internal class TopInsetsListener(
    private val layout: ConstraintLayout,
    private val mode: Int,
) : OnApplyWindowInsetsListener {

    /**
     * Both modes apply identical logic: the layout's top margin becomes the system window top
     * inset.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            0 -> {
                // The cast throws if the layout's params are not margin params.
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.systemWindowInsetTop
                // Reassigning the params is what makes the view request a new layout with the
                // changed margin.
                layout.layoutParams = params
            }
            else -> {
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.systemWindowInsetTop
                layout.layoutParams = params
            }
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
