/*
 * Handles a finished translation. Non-VIP users get the remaining-count display. The text pair is
 * stored in local history by a coroutine, and the view model keeps the result. A fixed series of
 * UI events then hides the translate button, history list and float window and shows the result,
 * and success is logged last.
 */
package fb

import analytics.TranslationAnalytics
import androidx.lifecycle.viewModelScope
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import com.renravex.translator.domain.model.TextTranslatorBean
import kotlinx.coroutines.Dispatchers
import account.FeatureGate
import account.UserSession
import manager.TextTransHistoryRepository
import com.base.subscribe.UserManager
import util.launchRequest

class TranslateSuccessHandler(
    private val viewModel: TranslateViewModel
) : (TextTranslatorBean) -> Unit {

    override fun invoke(result: TextTranslatorBean) {
        // Only non-VIP users trigger the remaining-count display.
        if (!UserManager.isVip()) {
            FeatureGate.showRemainingCount()
        }

        // Stores the finished translation in the local history.
        viewModel.viewModelScope.launchRequest(Dispatchers.Main) {
            // The row pairs the view model's language codes with the result's source and target
            // texts.
            block = {
                val history = TextTransHistoryBean(
                    srcCode = viewModel.sourceLanguageCode,
                    srcContent = result.sourceContent,
                    dstCode = viewModel.targetLanguageCode,
                    dstContent = result.targetContent,
                )
                TextTransHistoryRepository.dao.insert(history)
            }
            // Both outcomes are empty lambdas, so nothing reacts to the insert's result.
            onSuccess = {}
            onError = {}
        }

        // These fields are set before any event is posted, so observers reacting to the events can
        // read the new result.
        viewModel.isListening = false
        viewModel.lastTranslatedInput = result.sourceContent
        viewModel.translatedText = result.targetContent

        viewModel.uiState.value = UiEvent.ShowLoadingEvent(false)
        viewModel.uiState.value = UiEvent.ShowTopSettingEvent(true)

        // A result is now on screen, so the translate button is hidden and deselected and the HTML
        // button is hidden too.
        viewModel.uiState.value =
            UiEvent.ShowButtonTranslatorEvent(
                isShow = false,
                isSelected = false,
                isShowHtmlBt = false,
            )
        viewModel.uiState.value = UiEvent.ChangeInputFocusEvent()
        viewModel.uiState.value =
            UiEvent.UpdateInputAreaStatusUIEvent(
                sourceLanguage = viewModel.sourceLanguageName,
                isSuccess = true,
                isNeedShowInputClose = true
            )
        // An empty list with isShow false hides the recent-history panel while the result is
        // shown.
        viewModel.uiState.value =
            UiEvent.ShowHistoryListEvent(list = ArrayList(), isShow = false)
        viewModel.uiState.value =
            UiEvent.ShowTranslatorResultEvent(
                isShow = true,
                sourceLanguage = viewModel.sourceLanguageName,
                sourceContent = result.sourceContent,
                targetLanguage = viewModel.targetLanguageName,
                targetContent = result.targetContent
            )
        // The banner is shown only when there is no session; the crown is not shown here.
        val showBanner = !UserSession.isLoggedIn();

        viewModel.uiState.value =
            UiEvent.ShowVipEntryEvent(showBanner,
                false)
        viewModel.uiState.value = UiEvent.ShowFloatWindowTranslateEvent(isShow = false)

        // Success is logged only after all UI events have been posted.
        TranslationAnalytics.logTextTranslationSuccess(
            viewModel.sourceLanguageName,
            viewModel.targetLanguageName
        )
    }
}
