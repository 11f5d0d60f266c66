package ESSs

import android.Manifest
import android.view.View
import androidx.camera.core.AlbumPermissionCallback
import app.camera.CameraFragment
import dialog.PermissionDialog as PermissionGuideDialog
import kotlinx.coroutines.CoroutineScope
import request.PermissionRequest

class StoragePermissionDialogAction(
    private val fragment: CameraFragment,
    private val dialog: PermissionGuideDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows the status background before the prompt; both storage permissions are requested
        // together, and the result goes to AlbumPermissionCallback.
        fragment.binding?.spacerView?.setVisibility(View.VISIBLE)
        PermissionRequest(dialog)
            .createPermissionBuilder(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request(AlbumPermissionCallback(fragment, dialog))
    }
}
