package translate

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.voice2.SimulTranslateFragment
import dialog.PermissionSettingDialog

/**
 * The button of the "permission denied" dialog: opens this app's system settings page, where the
 * permission can be granted by hand, and closes the dialog.
 */
class PermissionDialogListener(
    val fragment: Fragment,
    val owner: SimulTranslateFragment
) : PermissionSettingDialog.OnConfirmListener {
    override fun onConfirm(dialog: PermissionSettingDialog) {
        val context = fragment.context ?: owner.context
        if (context != null) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)
        }
        dialog.dismiss()
    }
}
