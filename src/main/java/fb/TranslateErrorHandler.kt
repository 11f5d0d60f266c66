/*
 * Handles a failed translation by logging the language names and error message, then turning off
 * loading and showing a translation-failed toast.
 */
package fb

import analytics.TranslationAnalytics
import com.renravex.translator.R
import util.AppResources as ResourceUtils

class TranslateErrorHandler(
    private val viewModel: TranslateViewModel
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, message: String) {
        TranslationAnalytics.logTextTranslationFailure(
            viewModel.sourceLanguageName,
            viewModel.targetLanguageName,
            message
        )
        // Loading is switched off before the toast is posted.
        viewModel.uiState.value = UiEvent.ShowLoadingEvent(false)
        viewModel.uiState.value =
            UiEvent.ShowToastEvent(ResourceUtils.getString(R.string.translation_failed))
    }
}
