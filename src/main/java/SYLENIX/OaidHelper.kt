package SYLENIX

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Base64

/** Device id helpers of the OAID bridge. */
object OaidHelper {
    /** The OAID last given by the device's id service; "" until one answers. */
    @JvmField
    @Volatile
    var oaid: String = ""

    /** The device's ANDROID_ID, or "" when the system gives none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getOaid(context: Context): String = oaid

    @JvmStatic
    fun getVersionCode(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    @JvmStatic
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** Base64 of the id's UTF-8 bytes; "" for an empty id. */
    @JvmStatic
    fun encode(value: String?): String =
        if (value.isNullOrEmpty()) "" else Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
}
