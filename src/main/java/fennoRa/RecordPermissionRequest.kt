/*
 * Checks the record-audio permission. When it is granted, control moves on to the fragment's
 * storage check. Otherwise an explanation dialog is shown, and its confirm listener starts the
 * system request.
 */
package fennoRa

import com.renravex.translator.R
import dialog.PermissionDialog
import permission.PermissionUtils
import app.voice2.SimulTranslateFragment

suspend fun requestRecordPermission(fragment: SimulTranslateFragment) {
    val context = fragment.context
    val recordAudio = "android.permission.RECORD_AUDIO"
    val isGranted = PermissionUtils.isGranted(context, recordAudio)
    if (isGranted) {
        fragment.checkStoragePermission(fragment)
    } else {
        val create = PermissionDialog.create(
            R.string.permission_record_audio_voice_tips,
            R.string.title_permission_voice_record
        )
        val childFragmentManager = fragment.childFragmentManager
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        create.show(childFragmentManager, PermissionDialogListener(fragment))
    }
}
