/*
 * When the dialog is clicked, launches a main-thread coroutine in the app scope that requests read
 * and write external storage permissions. The result goes to StoragePermissionListener along with
 * the dialog and the completion callback.
 */
package sES

import android.Manifest
import common.appContext
import common.appScope
import dialogs.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionBuilder as PermissionRequest
import ui.PhotoActivity

class DialogShownListener(private val router: PhotoActivity, private val onComplete: () -> Unit) : CommonDialog.Listener {
    override fun onClick(dialog: CommonDialog) {
        appScope.launch(appContext + Dispatchers.Main) {
            PermissionRequest(dialog)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).request(
                    StoragePermissionListener(router, dialog, onComplete)
                )
        }
    }
}
