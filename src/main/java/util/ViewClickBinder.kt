package util

import android.view.View

object ViewClickBinder {
    /** Runs [action] with the clicked view on each click. */
    fun bind(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
