package util

import android.content.Context
import java.io.File

object FileUtils {

    /** The cached speech file of a text, by its hashed name; it may not exist yet. */
    fun getVoiceFile(context: Context?, fileName: String): File? {
        val dir = context?.cacheDir ?: return null
        return File(File(dir, "voice"), fileName)
    }

    /** Deletes the file if it exists; false when there was nothing to delete or it failed. */
    fun deleteFile(context: Context?, file: File?): Boolean {
        return file != null && file.exists() && file.delete()
    }
}
