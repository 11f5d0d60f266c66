package androidx.camera.core.internal

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * The app's own insets listener: the screen's container keeps clear of the status bar by taking its
 * height as top padding.
 */
class StatusBarPaddingListener(private val container: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        container.setPadding(container.paddingLeft, top, container.paddingRight, container.paddingBottom)
        return insets
    }
}
