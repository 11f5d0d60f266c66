package util

import android.os.SystemClock
import android.view.View

/**
 * Sets a click action that ignores a second click within 500 ms of the last one handled.
 */
fun View.setOnSingleClick(action: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= 500) {
            lastClick = now
            action(view)
        }
    }
}
