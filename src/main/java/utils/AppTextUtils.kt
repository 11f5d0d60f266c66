package utils

import android.content.Context
import android.content.Intent
import util.AppResources

object AppTextUtils {
    fun getString(resId: Int): String = AppResources.getString(resId)

    /** Opens the system share sheet with [text] as plain text. */
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
