package util

import android.view.View
import androidx.core.view.doOnLayout
import listener.OnReadyListener

object ViewUtils {
    fun click(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    /** Calls [listener] once [view] has been laid out (at once if it already is). */
    fun whenReady(view: View, listener: OnReadyListener) {
        view.doOnLayout { listener.onReady() }
    }
}
