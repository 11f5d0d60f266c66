/*
 * Passes a language chosen in the camera language dialog to the owner's view model as a
 * source-language action, together with the from-history flag. Null picks are ignored.
 */
package app.camera

import languageselect.CameraLanguageSelectedDialog as LanguagePicker
import com.renravex.translator.domain.model.Language

class SourceLanguagePickListener(val owner: CameraFragment) :
    LanguagePicker.LanguageSelectCallback {
    override fun onLanguageSelected(bean: Language?, isFromHistory: Boolean) {
        if (bean == null) return
        owner.viewModel?.handleAction(
            SelectAction.SourceLanguageAfterSelectAction(
                isFromHistory,
                bean
            )
        )
    }
}
