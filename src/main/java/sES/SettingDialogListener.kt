package sES

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import dialogs.SettingDialog
import ui.PhotoActivity

/** The settings dialog's button: closes both dialogs and opens the app's settings page. */
class SettingDialogListener(
    private val dialog: Fragment,
    private val settingDialog: SettingDialog,
    private val router: PhotoActivity
) : SettingDialog.Listener {
    override fun onConfirm(dialog: SettingDialog) {
        settingDialog.dismiss()
        (this.dialog as? DialogFragment)?.dismiss()
        router.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", router.packageName, null))
        )
    }
}
