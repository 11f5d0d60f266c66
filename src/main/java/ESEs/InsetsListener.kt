/*
 * Sizes a view to the top system window inset whenever insets are applied.
 */
package ESEs

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

class InsetsListener(
    private val target: View,
    private val kind: Int
) : androidx.core.view.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (kind) {
            0 -> {
                // The target's layout params must be `MarginLayoutParams`, or the cast throws.
                val params = target.layoutParams as ViewGroup.MarginLayoutParams
                // This sets the target's height, not a margin, to the inset in pixels.
                params.height = insets.systemWindowInsetTop
                target.layoutParams = params
            }
            else -> {
                val params = target.layoutParams as ViewGroup.MarginLayoutParams
                params.height = insets.systemWindowInsetTop
                target.layoutParams = params
            }
        }
        // The insets are returned unchanged, so they stay unconsumed.
        return insets
    }
}
