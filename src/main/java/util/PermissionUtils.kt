package util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionUtils {
    /** True when the app may draw overlays; otherwise opens the system overlay setting for [requestCode]. */
    fun checkOverlayPermission(activity: Activity, requestCode: Int): Boolean {
        if (Settings.canDrawOverlays(activity)) {
            return true
        }
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        activity.startActivityForResult(intent, requestCode)
        return false
    }
}
