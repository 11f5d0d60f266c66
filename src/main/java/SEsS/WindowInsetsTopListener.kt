/*
 * Every type value takes the same path, so type does not change the result. The insets are
 * returned unconsumed, so later listeners still receive them.
 */
package SEsS

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Sets the target view's height to the top system window inset.
 */
class WindowInsetsTopListener(val targetView: View, val type: Int) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            0 -> {
                // targetView must hold MarginLayoutParams, or this cast throws ClassCastException.
                val layoutParams: ViewGroup.MarginLayoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = insets.systemWindowInsetTop
                // Assigning layoutParams back requests a new layout; changing the height on the
                // object alone would not.
                targetView.layoutParams = layoutParams
            }
            1 -> {
                val layoutParams1: ViewGroup.MarginLayoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams1.height = insets.systemWindowInsetTop
                targetView.layoutParams = layoutParams1
            }
            else -> {
                val layoutParams2 =
                    targetView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams2.height = insets.systemWindowInsetTop
                targetView.layoutParams = layoutParams2
            }
        }

        return insets
    }

}
