/*
 * Throttles clicks per view. onClick records in ClickThrottle.expiryTimes when each view's window
 * ends and forwards to onDebouncedClick only once that window has passed.
 */
package util

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import utils.GlobalEnableTask

abstract class DebounceClickListener(
    val intervalMillis: Long,
) : View.OnClickListener {

    val globalDebounce: Boolean = false

    companion object {
        @JvmField
        var globalEnabled = true

        @JvmField
        val resetTask = GlobalEnableTask()
    }

    /**
     * Declared final, so subclasses put their logic in onDebouncedClick and can't skip the check.
     */
    final override fun onClick(v: View) {
        if (globalDebounce) {
            if (globalEnabled) {
                globalEnabled = false
                v.postDelayed(resetTask, intervalMillis)
                onDebouncedClick(v)
            }
        } else {
            // Keyed by the view, not the listener, so several listeners on one view share a
            // window.
            val key = v.hashCode().toString()
            if (TextUtils.isEmpty(key)) {
                throw IllegalArgumentException("The key is null.")
            }
            if (intervalMillis < 0L) {
                throw IllegalArgumentException("The duration is less than 0.")
            }
            // elapsedRealtime is monotonic, so changing the wall clock neither shortens nor
            // extends a window.
            val now = SystemClock.elapsedRealtime()
            val expiryTimes = ClickThrottle.expiryTimes
            // Drop expired entries once the map grows large
            if (expiryTimes.size >= 64) {
                val iterator = expiryTimes.entries.iterator()
                while (iterator.hasNext()) {
                    if (now >= iterator.next().value) {
                        iterator.remove()
                    }
                }
            }
            val expiry = expiryTimes[key]
            // With an interval of 500, a click at 1000 sets expiry 1500. A click at 1200 is
            // dropped, and one at 1500 passes because the test is >=.
            if (expiry == null || now >= expiry) {
                expiryTimes[key] = now + intervalMillis
                onDebouncedClick(v)
            }
        }
    }

    abstract fun onDebouncedClick(v: View)
}
