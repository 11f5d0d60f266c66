package androidx.camera.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * The app's own insets listener: the target top bar is pushed below the status bar by a top
 * padding of the status bar's height.
 */
class TopBarInsetsListener(private val target: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bar = target as View
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        bar.setPadding(bar.paddingLeft, top, bar.paddingRight, bar.paddingBottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
