package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.home.PhotoListFragment

/** Pads the photo list below the status bar; the insets are passed on unconsumed. */
class ActivityInsetsListener(private val activity: PhotoListFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        activity.binding?.layout?.let { it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom) }
        return insets
    }
}
