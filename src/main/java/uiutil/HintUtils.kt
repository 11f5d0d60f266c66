package uiutil

import android.content.Context
import android.widget.Toast

object HintUtils {
    fun show(context: Context, hint: String) {
        Toast.makeText(context, hint, Toast.LENGTH_SHORT).show()
    }
}
