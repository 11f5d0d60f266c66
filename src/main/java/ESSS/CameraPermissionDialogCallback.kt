package ESSs

import app.camera.CameraFragment
import common.AppCoroutineScope
import dialog.PermissionGuideDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraPermissionDialogCallback(private val fragment: CameraFragment) : PermissionGuideDialog.OnConfirmListener {
    /**
     * The permission request touches views, so it is launched on the main dispatcher on top of the
     * shared base context.
     */
    override fun onConfirm(dialog: PermissionGuideDialog) {
        // Request the permission on the main dispatcher
        AppCoroutineScope.scope.launch(
            AppCoroutineScope.baseContext + Dispatchers.Main,
            block = CameraPermissionDialogAction(fragment, dialog)
        )
    }
}
