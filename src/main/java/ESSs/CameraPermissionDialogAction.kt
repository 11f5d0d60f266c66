/*
 * Runs after the camera guide dialog is confirmed. It shows the spacer view, then requests the
 * camera permission through that dialog and sends the result to PermissionResultHandler with
 * fragment, dialog and code 0.
 */
package ESSs

import android.Manifest
import android.view.View
import app.camera.CameraFragment
import dialog.PermissionDialog as PermissionGuideDialog
import kotlinx.coroutines.CoroutineScope
import request.PermissionRequest
import ESSs.PermissionInsetsListener as PermissionResultHandler

class CameraPermissionDialogAction(
    private val fragment: CameraFragment,
    private val dialog: PermissionGuideDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding?.spacerView?.setVisibility(View.VISIBLE)
        PermissionRequest(dialog)
            .createPermissionBuilder(Manifest.permission.CAMERA)
            .request(PermissionResultHandler(fragment, dialog, 0))
    }
}
