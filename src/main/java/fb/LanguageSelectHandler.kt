/*
 * Applies a source-language choice given by code. An unknown language only shows a failure toast.
 * Otherwise the view model's source code and name are updated, the UI gets the new language pair,
 * and the choice is recorded in language history.
 */
package fb

import com.renravex.translator.R
import manager.LanguageHistoryManager as LanguageHistory
import manager.LanguageManager
import util.AppResources as ResourceUtils

class LanguageSelectHandler(
    private val viewModel: TranslateViewModel
) : (String) -> Unit {

    override fun invoke(languageCode: String) {
        val language = LanguageManager.getInstance().findLanguage(languageCode)

        if (LanguageManager.isUnknownLanguage(language.language)) {
            val message = ResourceUtils.getString(R.string.dialog_call_failed)
            viewModel.uiState.value = UiEvent.ShowToastEvent(message)
        } else {
            // Both values come from the looked-up language, not the raw argument, and every step
            // below reads them back from the view model.
            viewModel.sourceLanguageCode = language.language
            viewModel.sourceLanguageName = language.name

            // The target name is passed first, then the source name.
            viewModel.uiState.value =
                UiEvent.ShowLanguageEvent(
                    viewModel.targetLanguageName,
                    viewModel.sourceLanguageName
                )

            // The choice is recorded both as the saved source language and in the source-language
            // history list.
            LanguageHistory.saveSourceLanguage(
                LanguageManager.getInstance().buildLanguage(
                    languageCode = viewModel.sourceLanguageCode,
                    languageName = viewModel.sourceLanguageName
                )
            )

            LanguageHistory.get().addSourceLanguage(
                viewModel.sourceLanguageCode,
                viewModel.sourceLanguageName
            )
        }
    }
}
