package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A plain message dialog with one button that closes it. */
class InfoDialog(
    private val context: Context,
    private val title: CharSequence,
    private val message: CharSequence,
) {
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
