package ESSs

import analytics.TranslationAnalytics
import android.text.TextUtils
import android.view.View
import androidx.camera.camera2.interop.ESS_2
import androidx.fragment.app.Fragment
import app.camera.CameraFragment
import dialog.PermissionDialog
import dialog.PermissionSettingDialog
import permission.PermissionResultCallback
import util.AppResources
import util.ClickUtils

/**
 * The outcome of the camera permission request: ESSs.PermissionInsetsListener kind 0, the camera's
 * branch. That dispatcher also serves the user centre and the verify-code page and does not compile
 * yet, so the camera is wired to this copy of its branch.
 */
class CameraPermissionResult(
    private val controller: CameraFragment,
    private val callback: Fragment
) : PermissionResultCallback {
    override fun onPermissionResult(
        granted: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        controller.binding?.spacerView?.visibility = View.GONE
        if (granted) {
            TranslationAnalytics.instance.run {
                logCameraPermissionRequest("system_popup")
                sendEvent(null, "camera_permission_request_success")
                if (callback is PermissionDialog) {
                    callback.dismiss()
                }
                controller.binding?.childBinding?.previewView?.run {
                    post(ESS_2(this@CameraPermissionResult.controller, this, 2))
                }
                controller.binding?.childBinding?.flashButton?.setOnClickListener(CameraButtonClick(controller))
                controller.binding?.iconView?.run {
                    ClickUtils.setOnSingleClick(this, TorchToggleClick(controller))
                }
                controller.orientationListener?.enable()
            }
        } else {
            for (value in deniedList) {
                if (TextUtils.equals("android.permission.CAMERA", value)) {
                    TranslationAnalytics.instance.logCameraPermissionRequest("local_popup")
                    controller.context?.run {
                        PermissionSettingDialog(this).apply {
                            setListener(DeniedDialogListener(callback, controller, this@run))
                            show()
                            setButtonText(AppResources.getString(2131820959))
                            setMessage(AppResources.getString(2131821222))
                        }
                    }
                    continue
                }
                TranslationAnalytics.instance.logCameraPermissionRequest("system_popup")
            }
        }
    }
}
