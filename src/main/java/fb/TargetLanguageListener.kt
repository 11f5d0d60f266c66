package fb

import com.renravex.translator.domain.model.Language
import language.LanguageSelectionDialog

class TargetLanguageListener(
    private val presenter: TextTranslateFragment,
) : LanguageSelectionDialog.OnLanguageSelectedListener {
    override fun onLanguageSelected(
        language: Language,
        isRecentList: Boolean
    ) {
        // Unlike the source listener, no input text is sent and the argument order differs.
        presenter.viewModel?.handleViewAction(
            TextTranslateAction.TargetLanguageSelected(language, isRecentList)
        )
    }
}
