/*
 * Forwards a target language picked in the language dialog to the view model, along with whether
 * it came from the recent list. Unlike the source listener, no input text is sent.
 */
package fb

import com.renravex.translator.domain.model.Language
import language.LanguagePickerDialog as LanguageSelectionDialog

class TargetLanguageListener(
    private val presenter: TextTranslateFragment,
) : LanguageSelectionDialog.OnLanguageSelectedListener {
    override fun onLanguageSelected(
        language: Language,
        isRecentList: Boolean
    ) {
        presenter.viewModel?.handleViewAction(
            InputAction.TargetLanguageAfterSelectAction(isRecentList, language)
        )
    }
}
