/*
 * Acts as both a permission result callback and a window-insets listener, with first, second and
 * kind supplied by the creator. Each branch casts first and second to the types it expects, so a
 * mismatched pair fails with a ClassCastException only when the callback fires. For insets, kind 1
 * delegates to the verify input page and any other kind pads the user center top bar and sizes a
 * status view to the top system inset. For permission results, kind 0 finishes camera setup or
 * handles a camera denial, and any other kind continues the simultaneous translator's microphone
 * and storage flow.
 */
package ESSs

import util.ClickUtils
import util.AppResources as ResUtils

import permission.PermissionResultCallback

import permission.PermissionUtils as PermissionHelper

import analytics.TranslationAnalytics

import dialog.PermissionDialog
import dialog.PermissionSettingDialog as PermissionDeniedDialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import app.camera.CameraFragment

import app.home.UserCenterActivity

import app.voice2.SimulTranslateFragment

import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag

import databinding.SectionWithIncludeBinding as VerifyInputBinding

// kind picks the handler: permission results 0 = camera, other = simultaneous translator;
// insets 1 = verify input page, other = user center header.
class PermissionInsetsListener(
    val first: Any,
    val second: Any,
    val kind: Int
) : PermissionResultCallback,
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat = when (kind) {
        1 -> PlVerifyInputFrag.applyWindowInsets(
            first as PlVerifyInputFrag,
            second as VerifyInputBinding,
            view,
            windowInsets
        )
        else -> windowInsets.also {
            // The insets are returned unchanged, so nothing is consumed here; the block only reads
            // systemWindowInsetTop.
            val binding = first as UserCenterActivity
            val statusView = second as View

            // Only the top padding is replaced, e.g. a 72 px inset gives the bar top padding 72
            // while left, right and bottom stay as they were.
            binding.binding?.topBar?.run {
                setPadding(
                    paddingLeft,
                    it.systemWindowInsetTop,
                    paddingRight,
                    paddingBottom
                )
            }
            // The cast requires the status view's parent to supply margin layout params.
            val params = statusView.layoutParams as ViewGroup.MarginLayoutParams
            params.height = it.systemWindowInsetTop
            binding.binding?.headerState?.setStatueHeight(it.systemWindowInsetTop)
            // Reassigning layoutParams requests a new layout; changing the height on the params
            // object alone would not.
            statusView.layoutParams = params
        }
    }

    override fun onPermissionResult(
        granted: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        when (kind) {
            0 -> {
                val controller = first as CameraFragment
                val callback = second as Fragment

                // The spacer is hidden whether or not the permission was granted.
                controller.binding?.spacerView?.visibility = View.GONE
                if (granted) {
                    TranslationAnalytics.instance.run {
                        logCameraPermissionRequest("system_popup")
                        sendEvent(null, "camera_permission_request_success")
                        // The requesting fragment is dismissed only when it is a PermissionDialog.
                        if (callback is PermissionDialog) {
                            callback.dismiss()
                        }
                        // Camera binding is posted to the preview view's queue, so it runs after
                        // this callback returns rather than inside it.
                        controller.binding?.childBinding?.previewView?.run {
                            post(
                                androidx.camera.camera2.interop.DeferredStep(
                                    controller,
                                    this,
                                    2
                                )
                            )
                        }
                        // The flash button and icon get their click handlers only after the camera
                        // permission is granted.
                        controller.binding?.childBinding?.flashButton?.setOnClickListener(
                            CameraButtonClick(
                                controller
                            )
                        )
                        controller.binding?.iconView?.run {
                            ClickUtils.setOnSingleClick(
                                this,
                                TorchToggleClick(
                                    controller
                                )
                            )
                        }
                        // The orientation listener starts only on the granted path.
                        controller.orientationListener?.enable()
                    }
                } else {
                    // Every denied entry is checked: the camera permission logs local_popup and
                    // opens a PermissionDeniedDialog, and each other entry logs system_popup.
                    // Example: [CAMERA, RECORD_AUDIO] yields one local_popup, one dialog and one
                    // system_popup.
                    for (value in deniedList) {
                        if (TextUtils.equals("android.permission.CAMERA", value)) {
                            TranslationAnalytics.instance.logCameraPermissionRequest("local_popup")
                            // Without a context no dialog is shown, though local_popup was already
                            // logged.
                            controller.context?.run {
                                PermissionDeniedDialog(this).apply {
                                    setListener(DeniedDialogListener(
                                        callback,
                                        controller,
                                        this@run
                                    ))
                                    // The button text and message are set after show(), both read
                                    // from string resources.
                                    show()
                                    val setButtonText =
                                        ResUtils.getString(2131820959)
                                    setButtonText(setButtonText)
                                    val setContentText =
                                        ResUtils.getString(2131821222)
                                    setMessage(setContentText)
                                }
                            }
                            // Skips the system_popup log for the camera entry.
                            continue
                        }
                        TranslationAnalytics.instance.logCameraPermissionRequest("system_popup")
                    }
                }
            }
            else -> {
                val simulFragment = first as SimulTranslateFragment
                val callback = second as Fragment

                // The microphone grant is logged before storage is checked.
                if (granted) {
                    TranslationAnalytics.instance.run {
                        val bundle = Bundle()
                        bundle.putString("function_type", "simultaneous_translator")
                        sendEvent(bundle, "microphone_permission_request_success")
                    }
                    // Only with storage permission does the dialog close and the recognizer
                    // prepare; otherwise storage is requested next.
                    if (PermissionHelper.hasPermission(
                            callback.context,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    ) {
                        if (callback is PermissionDialog) {
                            callback.dismiss()
                        }
                        // A detached fragment with no activity skips preparing the recognizer.
                        simulFragment.activity?.let {
                            simulFragment.getRecognizer().prepare(it)
                        }
                    } else {
                        SimulTranslateFragment.requestStoragePermission(callback, simulFragment)
                    }
                } else if (deniedList.contains("android.permission.RECORD_AUDIO")) {
                    simulFragment.showPermissionDialog(callback, "RECORD_AUDIO")
                }
            }
        }
    }
}
