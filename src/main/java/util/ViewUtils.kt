package util

import android.view.View

object ViewUtils {
    fun click(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
