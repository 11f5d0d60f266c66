package util

import android.view.View

object ClickUtils {
    /** Runs [action] on a click, ignoring a second click within 500 ms (View.setOnSingleClick). */
    fun setOnSingleClick(view: View, action: (View) -> Unit) {
        view.setOnSingleClick(action)
    }

    /** Runs [action] with the clicked view on each click. */
    fun onClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    /** Runs [action] on a click, ignoring a second click within 500 ms. */
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnSingleClick(action)
    }

    /** Runs [action] with the clicked view on each click. */
    fun setClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
