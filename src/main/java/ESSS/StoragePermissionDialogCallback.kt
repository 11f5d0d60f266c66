package ESSs

import app.camera.CameraFragment
import common.AppCoroutineScope
import dialog.PermissionGuideDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoragePermissionDialogCallback(private val fragment: CameraFragment) : PermissionGuideDialog.OnConfirmListener {
    /**
     * Launched on the main dispatcher because the action updates views.
     */
    override fun onConfirm(dialog: PermissionGuideDialog) {
        // Request the permissions on the main dispatcher
        AppCoroutineScope.scope.launch(
            AppCoroutineScope.baseContext + Dispatchers.Main,
            block = StoragePermissionDialogAction(fragment, dialog)
        )
    }
}
