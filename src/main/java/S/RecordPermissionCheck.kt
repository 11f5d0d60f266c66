/*
 * Makes recording depend on the microphone permission. If the permission is already granted,
 * recording goes ahead through the fragment. Otherwise an explanation dialog is shown first. Only
 * when that dialog is confirmed is an analytics event sent and the system request started, and its
 * result goes to a PermissionResultCallback built with the fragment, the dialog and zero.
 */
package S

import android.Manifest
import permission.PermissionUtils
import app.voice.VoiceTranslateFragment
import com.renravex.translator.R
import dialog.PermissionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionBuilder as PermissionRequestBuilder
import util.AppScope as ApplicationScope
import analytics.TranslationAnalytics
import android.os.Bundle

class RecordPermissionCheck(private val fragment: VoiceTranslateFragment) {

    fun check() {
        if (PermissionUtils.hasPermission(fragment.context, Manifest.permission.RECORD_AUDIO)) {
            fragment.checkPermissionThenRecord(fragment)
        } else {
            PermissionDialog.newInstance(
                R.string.app_mic_permisson_title,
                R.string.app_mic_permisson_message
            ).show(
                fragment.childFragmentManager,
                object : PermissionDialog.ConfirmListener {
                    override fun onDialogConfirmed(dialog: PermissionDialog) {
                        // This runs in the application-wide scope on the main dispatcher, with
                        // that scope's exception logger handling anything thrown inside.
                        ApplicationScope.scope.launch(ApplicationScope.exceptionLogger + Dispatchers.Main) {
                            val bundle = Bundle()
                            bundle.putString("function_type", "voice_translator")
                            TranslationAnalytics.sendEvent(bundle, "microphone_permission_request")
                            // The request is built on the dialog rather than the fragment.
                            PermissionRequestBuilder(dialog)
                                .permissions(Manifest.permission.RECORD_AUDIO)
                                .request(PermissionResultCallback(fragment, dialog, 0))
                        }
                    }
                }
            )
        }
    }
}
