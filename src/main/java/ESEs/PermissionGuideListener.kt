package ESEs

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.document.DocumentPreviewActivity
import dialog.PermissionSettingDialog

/**
 * The button of the "storage permission refused" dialog: opens this app's system settings page and
 * closes both dialogs.
 */
class PermissionGuideListener(
    private val fragment: Fragment,
    private val activity: DocumentPreviewActivity
) : PermissionSettingDialog.OnConfirmListener {
    override fun onConfirm(dialog: PermissionSettingDialog) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
        dialog.dismiss()
        if (fragment is DialogFragment && fragment.isAdded) {
            fragment.dismiss()
        }
    }
}
