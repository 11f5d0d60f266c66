/*
 * Forwards a source language picked in the language dialog to the view model. It sends whether the
 * pick came from the recent list and the current input text, which is null when the field is
 * unavailable.
 */
package fb

import com.renravex.translator.domain.model.Language
import language.LanguagePickerDialog as LanguageSelectionDialog

class SourceLanguageListener(
    private val presenter: TextTranslateFragment,
) : LanguageSelectionDialog.OnLanguageSelectedListener {
    override fun onLanguageSelected(
        language: Language,
        isRecentList: Boolean
    ) {
        presenter.viewModel?.handleViewAction(
            InputAction.SourceLanguageAfterSelectAction(
                isRecentList,
                language,
                presenter.binding?.inputEditText?.text?.toString(),
            )
        )
    }
}
