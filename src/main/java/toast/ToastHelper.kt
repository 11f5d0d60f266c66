package toast

import android.content.Context
import android.widget.Toast

/** A short toast of a text. */
object ToastHelper {
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
