/*
 * Confirm listener for the camera guide dialog. On confirm it launches
 * CameraPermissionDialogAction in the shared app scope on the main dispatcher, with the scope's
 * exception logger attached.
 */
package ESSs

import app.camera.CameraFragment
import util.AppScope as AppCoroutineScope
import dialog.PermissionDialog as PermissionGuideDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraPermissionDialogCallback(private val fragment: CameraFragment) : PermissionGuideDialog.ConfirmListener {
    override fun onDialogConfirmed(dialog: PermissionGuideDialog) {
        // Request the permission on the main dispatcher
        AppCoroutineScope.scope.launch(
            AppCoroutineScope.exceptionLogger + Dispatchers.Main,
            block = CameraPermissionDialogAction(fragment, dialog)
        )
    }
}
