package feature

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the target below the status bar (kind 0) or above the navigation bar as well (any other
 * kind). The insets are passed on unconsumed.
 */
class ApplyInsetsListener(private val target: View, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        when (kind) {
            0 -> target.setPadding(target.paddingLeft, bars.top, target.paddingRight, target.paddingBottom)
            else -> target.setPadding(target.paddingLeft, bars.top, target.paddingRight, bars.bottom)
        }
        return insets
    }
}
