package androidx.activity.result

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** The app's own dispatcher (kind picks the action); kind 2 pads a screen's root below the status bar. */
class S_2(private val target: Any, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            2 -> {
                val root = target as View
                root.setPadding(root.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                    root.paddingRight, root.paddingBottom)
            }
        }
        return insets
    }
}
