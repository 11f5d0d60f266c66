/*
 * Checks camera permission when invoked. If it is granted, it posts a deferred step onto the
 * preview view, wires the flash and icon buttons, and enables the orientation listener. Otherwise
 * it shows a guide dialog whose confirm callback requests the permission.
 */
package ESSs

import com.renravex.translator.R

import android.Manifest
import androidx.camera.camera2.interop.DeferredStep
import app.camera.CameraFragment
import util.setOnSingleClick as setClickAction
import dialog.PermissionDialog as PermissionGuideDialog
import permission.PermissionUtils

class CameraPermissionCheck(private val fragment: CameraFragment) : suspend () -> Unit? {
    override suspend fun invoke(): Unit? {

        if (PermissionUtils.hasPermission(fragment.context, Manifest.permission.CAMERA)) {
            fragment.binding?.childBinding?.previewView?.let { view ->
                view.post(DeferredStep(fragment, view, 2))
            }
            fragment.binding?.childBinding?.flashButton?.setOnClickListener(CameraButtonClick(fragment))

            fragment.binding?.iconView?.setClickAction(TorchToggleClick(fragment))
            // The nullable result is whatever enable() returns, so it is null when the fragment
            // has no orientation listener.
            return fragment.orientationListener?.enable()
        } else {
            PermissionGuideDialog.newInstance(
                R.string.dialog_camera_access_suggestion,
                R.string.dialog_camera_access_guide_suggestion
            )
                .show(fragment.childFragmentManager, CameraPermissionDialogCallback(fragment))
            // The denied path always returns Unit and never null.
            return Unit
        }

    }
}
