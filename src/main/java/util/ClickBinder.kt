package util

import android.view.View

object ClickBinder {
    @JvmStatic
    fun bind(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
