/*
 * Gates downloads on write-storage permission. If it is already granted, the download starts at
 * once. Otherwise a rationale dialog appears, and only its confirm button sends the runtime
 * permission request.
 */
package ESEs

import android.Manifest
import app.document.DocumentPreviewActivity
import com.renravex.translator.R
import permission.PermissionUtils
import dialog.PermissionRequestDialog
import permission.PermissionRequestBuilder

internal fun checkStoragePermission(activity: DocumentPreviewActivity) {
    if (PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        DocumentPreviewActivity.INITIAL_CODE
        activity.startDownload()
    } else {
        DocumentPreviewActivity.INITIAL_CODE
        activity.logTag
        PermissionRequestDialog.INITIAL_VALUE
        val dialog = PermissionRequestDialog.Factory.create(R.string.storage_permission_request, R.string.permision_denied_rationale)
        // Only confirm is handled here; the request's outcome goes to PermissionResultCallback,
        // which gets both the dialog and the activity.
        dialog.show(activity.supportFragmentManager, object : PermissionRequestDialog.OnConfirmListener {
            override fun onConfirm(dialog: PermissionRequestDialog) {
                DocumentPreviewActivity.INITIAL_CODE
                PermissionRequestBuilder(dialog)
                    .createPermissionBuilder(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(PermissionResultCallback(dialog, activity))
            }
        })
    }
}
