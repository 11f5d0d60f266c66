package languageselect

import android.view.View
import languagepicker.LanguageViewAction

/**
 * Asks for the list again with the sheet's own type, code, recent flag and languages.
 */
class EmptyTextClickListener(private val dialog: CameraLanguageSelectedDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.viewModel?.handleAction(
            LanguageViewAction.SelectionRequest(
                dialog.sourceType, dialog.selectedLanguageCode, dialog.showRecent, dialog.selectedLanguages
            )
        )
    }
}
