package util

import android.view.View

object ViewListeners {
    fun attach(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
