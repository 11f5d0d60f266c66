package ESSs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.camera.CameraFragment
import dialog.PermissionDialog
import dialog.PermissionSettingDialog

/**
 * The button of the "camera permission refused" dialog: opens this app's system settings page, where
 * the permission can be granted by hand, and closes both dialogs.
 */
class DeniedDialogListener(
    private val callback: Fragment,
    private val controller: CameraFragment,
    private val context: Context
) : PermissionSettingDialog.OnConfirmListener {
    override fun onConfirm(dialog: PermissionSettingDialog) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
        dialog.dismiss()
        if (callback is PermissionDialog && callback.isAdded) {
            callback.dismiss()
        }
    }
}
