/*
 * Reacts to confirmation of the permission explanation dialog. It logs an analytics event, then
 * asks the system for the record-audio permission and hands the result to a callback built from
 * the fragment and the dialog.
 */
package fennoRa

import analytics.TranslationAnalytics
import android.os.Bundle
import ESSs.PermissionInsetsListener as PermissionResultCallback
import util.AppScope as AppCoroutines
import dialog.PermissionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import request.PermissionRequest
import app.voice2.SimulTranslateFragment

class PermissionDialogListener(fragment: SimulTranslateFragment) : PermissionDialog.ConfirmListener {
    val fragment = fragment

    override fun onDialogConfirmed(dialog: PermissionDialog) {
        // Runs in the app-wide scope on the main dispatcher, with exceptionLogger added to the
        // coroutine context.
        AppCoroutines.scope.launch(AppCoroutines.exceptionLogger + Dispatchers.Main) {
            val simultaneous_translator = "simultaneous_translator"
            val bundle = Bundle()
            val function_type = "function_type"
            bundle.putString(function_type, simultaneous_translator)
            val instance = TranslationAnalytics.instance
            val microphone_permission_request = "microphone_permission_request"
            instance.sendEvent(bundle, microphone_permission_request)
            val recordAudio = "android.permission.RECORD_AUDIO"
            val permissionRequest = PermissionRequest(dialog)
            // The builder is created from the dialog rather than the fragment, and the callback
            // receives both the fragment and the dialog.
            permissionRequest.createPermissionBuilder(recordAudio)
                .request(PermissionResultCallback(fragment, dialog, 2))
        }
    }
}
