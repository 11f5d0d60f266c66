package utils

import android.view.View

object ViewClickUtils {
    /** Runs [onClick] with the view on each click. */
    fun setOnClick(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener { onClick(it) }
    }
}
