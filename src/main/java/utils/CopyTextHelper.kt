package utils

import android.content.Context
import util.ClipboardUtils

/** Copies a translation to the clipboard; nothing is copied when the text is null. */
object CopyTextHelper {
    fun copy(context: Context, text: String?) {
        if (text != null) {
            ClipboardUtils.copyText(context, text)
        }
    }
}
