package fb

import analytics.TranslationAnalytics
import androidx.lifecycle.viewModelScope
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import com.renravex.translator.domain.model.TextTranslatorBean
import kotlinx.coroutines.Dispatchers
import account.FeatureGate
import manager.SessionChecker
import manager.TextTransHistoryRepository
import manager.UserManager
import util.launchRequest

class TranslateSuccessHandler(
    private val viewModel: TranslateViewModel
) : (TextTranslatorBean) -> Unit {

    override fun invoke(result: TextTranslatorBean) {
        // Only non-VIP users are shown their remaining count.
        if (!UserManager.isVip) {
            FeatureGate.showRemainingCount()
        }

        // Stores the finished translation in the local history.
        viewModel.viewModelScope.launchRequest(Dispatchers.Main) {
            // This is a launched request, so the UI updates below do not wait for the insert.
            // Insert failures are ignored.
            block = {
                val history = TextTransHistoryBean(
                    sourceLanguage = viewModel.sourceLanguageName,
                    sourceContent = result.sourceContent,
                    resultLanguage = viewModel.targetLanguageName,
                    resultContent = result.targetContent,
                )
                TextTransHistoryRepository.getDao().insert(history)
            }
            onSuccess = {}
            onError = {}
        }

        // The result fields are stored before any state is emitted, so observers reading the
        // viewModel see the new result.
        viewModel.isListening = false
        viewModel.lastTranslatedInput = result.sourceContent
        viewModel.translatedText = result.targetContent

        viewModel.uiState.s(TranslateUiState.ProgressVisibilityState(false))
        viewModel.uiState.s(TranslateUiState.VisibilityState(true))

        viewModel.uiState.s(
            TranslateUiState.ShowButtonTranslatorEvent(
                hasFocus = false,
                showHistorySection = false,
                showTranslationResultSection = false,
            )
        )
        viewModel.uiState.s(TranslateUiState.ChangeInputFocusEvent())
        viewModel.uiState.s(
            TranslateUiState.TranslationResultState(
                sourceLanguage = viewModel.sourceLanguageName,
                showResultContainer = true,
                showTranslationResultSection = true
            )
        )
        // An empty list with hasMoreHistory false clears the history section while a result is
        // shown.
        viewModel.uiState.s(
            TranslateUiState.HistoryState(history = ArrayList(), hasMoreHistory = false)
        )
        viewModel.uiState.s(
            TranslateUiState.TranslationContentState(
                hasFocus = true,
                sourceLanguage = viewModel.sourceLanguageName,
                sourceContent = result.sourceContent,
                resultLanguage = viewModel.targetLanguageName,
                resultContent = result.targetContent
            )
        )
        // The banner is shown only when there is no session. The first BannerState argument is
        // always false here.
        val showBanner = SessionChecker.hasNoSession();

        viewModel.uiState.s(
            TranslateUiState.BannerState(false,
                showBanner)
        )
        viewModel.uiState.s(TranslateUiState.ShowFloatWindowTranslateEvent(showFloatWindow = false))

        // Success is logged only after all UI state has been emitted.
        TranslationAnalytics.logTextTranslationSuccess(
            viewModel.sourceLanguageName,
            viewModel.targetLanguageName
        )
    }
}
