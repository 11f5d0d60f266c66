package app.voice2

import analytics.TranslationAnalytics
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.renravex.translator.R
import dialog.PermissionDialog
import permission.PermissionResultCallback
import permission.PermissionUtils
import utils.Toasts as ToastHelper

// The screen's permission result. The first commit names S.PermissionResultCallback(fragment, dialog, 3) for it, whose
// branches for the other screens don't compile, so the fragment is wired to this copy of its branch.

/**
 * The outcome of the record or storage permission request: ESSs.PermissionInsetsListener, the
 * branch for this screen (any kind but 0).
 */
class RecordPermissionResult(
    private val simulFragment: SimulTranslateFragment,
    private val callback: Fragment
) : PermissionResultCallback {
    override fun onPermissionResult(
        granted: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        if (granted) {
            val bundle = Bundle()
            bundle.putString("function_type", "simultaneous_translator")
            TranslationAnalytics.sendEvent(bundle, "microphone_permission_request_success")
            if (PermissionUtils.isGranted(callback.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                if (callback is PermissionDialog) {
                    callback.dismiss()
                }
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
