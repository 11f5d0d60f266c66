package SYLENIX

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** Device id helpers of the OAID bridge. */
object OaidHelper {
    /** The device's ANDROID_ID, or "" when the system gives none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
