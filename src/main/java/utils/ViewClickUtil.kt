package utils

import android.view.View

object ViewClickUtil {
    fun bindClick(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }
}
