package util

import android.view.View

/** Click wiring for a view whose action takes the clicked view. */
object ViewClicks {
    fun onClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
