package storage

import android.content.Context

/** The folder for photos taken by the camera: the app's external cache, or "-1" when there is none. */
class TempDirProvider {
    companion object {
        val sharedInstance: TempDirProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TempDirProvider() }
    }

    fun get(context: Context): String {
        val dir = context.externalCacheDir ?: return "-1"
        val photos = dir.resolve("photo")
        if (!photos.exists()) photos.mkdirs()
        return photos.absolutePath
    }
}
