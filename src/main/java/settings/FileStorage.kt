package settings

import android.content.Context

/** The folder for translated images: the app's external cache, or "-1" when there is none. */
class FileStorage {
    companion object {
        @get:JvmName("sharedInstance")
        val sharedInstance: FileStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileStorage() }
    }

    fun getTranslateImagePath(context: Context): String {
        val dir = context.externalCacheDir ?: return "-1"
        val images = dir.resolve("translate")
        if (!images.exists()) images.mkdirs()
        return images.absolutePath
    }
}
