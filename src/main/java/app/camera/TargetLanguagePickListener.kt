package app.camera

import picker.LanguagePicker
import com.renravex.translator.domain.model.Language

/**
 * Forwards a chosen target language and whether it came from history to the fragment's view model.
 * It does nothing if the view model is null.
 */
class TargetLanguagePickListener(val owner: CameraFragment) :
    LanguagePicker.LanguageSelectCallback {

    override fun onLanguageSelected(bean: Language, isFromHistory: Boolean) {
        owner.viewModel?.handleAction(
            SelectAction.TargetLanguageAfterSelectAction(
                bean,
                isFromHistory
            )
        )
    }
}
