package util

import android.view.View

/** Runs [action] on a click, ignoring further clicks on the same view for [intervalMillis]. */
class ThrottleClickListener(intervalMillis: Long, private val action: (View) -> Unit) : DebounceClickListener(intervalMillis) {
    override fun onDebouncedClick(v: View) = action(v)
}
