package file

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Reads facts about picked files. With [inBytes] sizes are plain byte counts ("1572864"),
 * otherwise rounded for display ("1.5 MB").
 */
class FileHelper(private val context: Context, private val inBytes: Boolean) {

    /** Blank when the provider does not report a size. */
    fun getFileSizeString(uri: Uri): String {
        val bytes = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (cursor.moveToFirst() && index >= 0 && !cursor.isNull(index)) cursor.getLong(index) else null
        } ?: return ""
        if (inBytes) return bytes.toString()
        return when {
            bytes >= 1024 * 1024 -> String.format("%.1f MB", bytes / 1024.0 / 1024)
            bytes >= 1024 -> String.format("%.1f KB", bytes / 1024.0)
            else -> "$bytes B"
        }
    }
}
