/*
 * Sets a view's height, not a margin, to the top system-window inset each time insets are applied.
 * It returns the insets unconsumed. The view's layout params must be MarginLayoutParams, or the
 * cast throws.
 */
package app.ui

import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class TopInsetListener(val view: View, val mode: Int) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Every mode runs the same steps, so the mode value does not change the outcome.
        when (mode) {
            0 -> {
                val layoutParams = view.layoutParams as MarginLayoutParams
                layoutParams.height = insets.systemWindowInsetTop
                view.layoutParams = layoutParams
            }
            1 -> {
                val params = view.layoutParams as MarginLayoutParams
                params.height = insets.systemWindowInsetTop
                view.layoutParams = params
            }
            else -> {
                val layoutParams = view.layoutParams as MarginLayoutParams
                layoutParams.height = insets.systemWindowInsetTop
                view.layoutParams = layoutParams
            }
        }
        return insets
    }
}
