/*
 * Handles the result of the storage permission request. Every result is reported. On a full grant,
 * success is reported, the dialog is dismissed and the completion callback runs. Otherwise a
 * settings dialog with title and message text is shown if write storage was denied.
 */
package sES

import analytics.EventReporter
import android.Manifest
import android.text.TextUtils
import androidx.fragment.app.Fragment
import callback.PermissionResultCallback
import common.getString
import dialogs.CommonDialog
import dialogs.SettingDialog
import ui.PhotoActivity

class StoragePermissionListener(
    private val router: PhotoActivity,
    dialog: CommonDialog,
    private val onGetCallback: () -> Unit
) : PermissionResultCallback {
    /**
     * Kept as a Fragment, so dismissal depends on the is CommonDialog check below.
     */
    private val dialog: Fragment = dialog

    override fun onResult(
        allGranted: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        EventReporter.report(null, "audio_permission_request")
        if (allGranted) {
            EventReporter.report(null, "audio_permission_request_success")
            if (dialog is CommonDialog) {
                dialog.dismiss()
            }
            onGetCallback() // 回调方法
        } else {
            // Only a denial of WRITE_EXTERNAL_STORAGE opens the settings dialog. If only read
            // storage is denied, nothing is shown and onGetCallback is not called.
            deniedList.forEach {
                if (TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, it)) {
                    val modifySetDialog = SettingDialog(router)
                    modifySetDialog.listener = SettingDialogListener(dialog, modifySetDialog, router)
                    // The title and message are set after show, so they change the dialog that is
                    // already shown.
                    modifySetDialog.show()
                    modifySetDialog.setTitleText(getString(2131820773)) // R.string.edova
                    modifySetDialog.setMessageText(getString(2131820821)) // R.string.ghsii
                }
            }
        }
    }
}
