package androidx.camera.camera2.interop

import languagepicker.LanguageViewAction
import languageselect.CameraLanguageSelectedDialog

/**
 * A deferred step of the app (target, argument, kind). Kind 6: the camera language sheet searches
 * its list for the typed text.
 */
class LanguageSearchStep(private val target: Any, private val arg: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as CameraLanguageSelectedDialog).viewModel?.handleAction(
                LanguageViewAction.ContentRequest(arg as String)
            )
        }
    }
}
