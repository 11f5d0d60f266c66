package fb

import DORRITOR.LanguageListLoader
import DORRITOR.TranslateRepository
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import manager.LanguageHistoryManager
import manager.LanguageManager
import texttranslate.loadInitialLanguages
import util.AppResources
import android.util.Patterns
import common.TranslationState
import util.SystemLanguage
import utils.NetworkUtils
import java.util.Locale

/**
 * The home tab's text translator. Actions come in through handleViewAction; the screen follows
 * uiState, one event at a time (a StateFlow, so an event equal to the current one is not sent
 * again: the events that must repeat compare by identity).
 */
class TranslateViewModel : ViewModel() {
    val uiState = MutableStateFlow<UiEvent>(UiEvent.EmptyUiEvent())

    /** The translate calls of the network layer. */
    val eventChannel = TranslateRepository()

    /** The language list of the server. */
    val uiEvents = LanguageListLoader()

    var sourceLanguageCode = ""
    var sourceLanguageName = ""
    var targetLanguageCode = ""
    var targetLanguageName = ""

    var isListening = false
    var lastTranslatedInput = ""
    var translatedText = ""

    fun handleViewAction(action: InputAction) {
        when (action) {
            InputAction.InitAction -> viewModelScope.launch {
                loadInitialLanguages()
                showRecentHistory()
            }
            is InputAction.EdInputAfterTextChangeAction -> showTranslateButton(action.content)
            is InputAction.EdInputFocusChangeAction -> if (action.isFocus) showTranslateButton(action.content)
            is InputAction.ButtonTranslatorClickAction -> translate(action.content)
            is InputAction.InputCloseClickAction -> resetInput(false)
            is InputAction.InputAreaPurgeClickAction -> resetInput(true)
            is InputAction.InputAreaTtsPlayAction -> {
                val content = action.content?.trim().orEmpty()
                if (content.isNotEmpty()) uiState.value = UiEvent.InputAreaTtsPlay(sourceLanguageCode, content)
            }
            is InputAction.ResultAreaTtsPlayAction -> {
                val content = action.content?.trim().orEmpty()
                if (content.isNotEmpty()) uiState.value = UiEvent.ResultAreaTtsPlay(targetLanguageCode, content)
            }
            InputAction.SwapLanguageClickAction -> swapLanguages()
            is InputAction.SourceLanguageAfterSelectAction -> LanguageSelectHandler(this).invoke(action.language.language)
            is InputAction.TargetLanguageAfterSelectAction -> selectTargetLanguage(action.language)
            InputAction.CopyClickAction, TranslateViewAction.Primary -> copyResult()
            TranslateViewAction.Secondary -> showTargetLanguagePicker()
            InputAction.HistoryClickAction -> viewModelScope.launch { showRecentHistory() }
            InputAction.DismissClickAction -> closeResult()
            is InputAction.OnBackPressedAction -> if (action.isShowResult) closeResult() else uiState.value = UiEvent.IdleUiEvent()
            InputAction.KeyboardHideAction -> uiState.value = UiEvent.ChangeInputFocusEvent(false)
            TranslateAction.InputOverLimitAction ->
                uiState.value = UiEvent.ShowToastEvent(AppResources.getString(R.string.tt_input_over_limit))
            TranslateViewAction.FullScreen -> if (translatedText.isNotEmpty()) uiState.value = UiEvent.StartResultFullScreenEvent(targetLanguageCode)
            // Back on the screen the recent list is read again (another screen may have changed the history).
            TranslateAction.ResumeAction -> viewModelScope.launch { showRecentHistory() }
            // The fragment stops speech itself on pause.
            TranslateAction.PauseAction -> Unit
            // Sharing goes through the screen's ShareClickListener; the screen has no paste,
            // microphone, result-copy or stop control that sends these.
            InputAction.ShareClickAction, InputAction.PasteClickAction, InputAction.MicClickAction,
            InputAction.ResultAreaCopyClickAction, InputAction.ResultAreaTtsStopAction -> Unit
        }
    }

    fun showSourceLanguagePicker() {
        uiState.value = UiEvent.ShowSourceLanguageSelectDialogEvent(SystemLanguage.getSystemLanguage(), sourceLanguageCode)
    }

    fun showTargetLanguagePicker() {
        uiState.value = UiEvent.ShowTargetLanguageSelectDialogEvent(SystemLanguage.getSystemLanguage(), targetLanguageCode)
    }

    /**
     * Picks the first languages from the list: the saved ones, else for a Chinese system English
     * into Chinese, else the system language into English (into Chinese when that is English).
     */
    fun initLanguages(
        locale: Locale,
        languages: List<Language>,
        defaultTargetLanguage: Language?,
        defaultSourceLanguage: Language?,
    ) {
        val system = locale.language.lowercase()
        val chinese = LanguageManager.isChinese(system)
        val source = defaultSourceLanguage ?: find(languages, if (chinese) "en" else system)
        val target = defaultTargetLanguage ?: find(languages, if (chinese || system == "en") "zh" else "en")
        sourceLanguageCode = source?.language ?: ""
        sourceLanguageName = source?.name ?: AppResources.getString(R.string.target_language)
        targetLanguageCode = target?.language ?: "en"
        targetLanguageName = target?.name ?: AppResources.getString(R.string.default_source_language)
        uiState.value = UiEvent.ShowLanguageEvent(targetLanguageName, sourceLanguageName)
    }

    /** Stores the languages in use and puts them at the head of the recent lists. */
    fun persistLanguages(
        defaultTargetLanguage: Language?,
        defaultSourceLanguage: Language?,
        targetLanguages: List<Language>,
        sourceLanguages: List<Language>,
    ) {
        val history = LanguageHistoryManager.get()
        if (defaultSourceLanguage == null && LanguageManager.isValidLanguageCode(sourceLanguageCode)) {
            LanguageHistoryManager.saveSourceLanguage(LanguageManager.getInstance().buildLanguage(sourceLanguageCode, sourceLanguageName))
        }
        if (defaultTargetLanguage == null && LanguageManager.isValidLanguageCode(targetLanguageCode)) {
            LanguageHistoryManager.saveTargetLanguage(LanguageManager.getInstance().buildLanguage(targetLanguageCode, targetLanguageName))
        }
        if (sourceLanguages.none { it.language == sourceLanguageCode }) history.addSourceLanguage(sourceLanguageCode, sourceLanguageName)
        if (targetLanguages.none { it.language == targetLanguageCode }) history.addTargetLanguage(targetLanguageCode, targetLanguageName)
    }

    private fun find(languages: List<Language>, code: String): Language? =
        languages.firstOrNull { it.language.equals(code, true) }
            ?: languages.firstOrNull { it.language.substringBefore('-').equals(code, true) }

    /** Loads run one at a time, so the first-run samples are seeded once. */
    private val historyLock = Mutex()

    /**
     * The ten most recent translations, and their header while there are any: one event, so no
     * second value replaces it before the screen has read it.
     */
    private suspend fun showRecentHistory() = historyLock.withLock { loadRecentHistory(this) }

    private fun showTranslateButton(content: String) {
        uiState.value = UiEvent.ShowButtonTranslatorEvent(
            true,
            content.trim().isNotEmpty(),
            Patterns.WEB_URL.matcher(content).find()
        )
    }

    private fun translate(content: String) {
        val text = content.trim()
        if (text.isEmpty()) {
            uiState.value = UiEvent.ShowToastEvent(AppResources.getString(R.string.no_translate))
            return
        }
        if (!NetworkUtils.isNetworkAvailable(App.context)) {
            uiState.value = UiEvent.ShowToastEvent(AppResources.getString(R.string.app_error_internet))
            return
        }
        isListening = true
        TranslationState.start(text)
        uiState.value = UiEvent.ShowLoadingEvent(true)
        viewModelScope.launch { translateText(this@TranslateViewModel, text) }
    }

    private fun resetInput(needFocus: Boolean) {
        lastTranslatedInput = ""
        translatedText = ""
        uiState.value = UiEvent.ResetInputUiEvent(needFocus)
        viewModelScope.launch { showRecentHistory() }
    }

    private fun closeResult() {
        uiState.value = UiEvent.ShowTranslatorResultEvent(false, sourceLanguageName, lastTranslatedInput, targetLanguageName, translatedText)
        viewModelScope.launch { showRecentHistory() }
    }

    private fun swapLanguages() {
        val code = sourceLanguageCode
        val name = sourceLanguageName
        sourceLanguageCode = targetLanguageCode
        sourceLanguageName = targetLanguageName
        targetLanguageCode = code
        targetLanguageName = name
        uiState.value = UiEvent.ShowLanguageEvent(targetLanguageName, sourceLanguageName)
        saveLanguages()
    }

    private fun selectTargetLanguage(language: Language) {
        if (LanguageManager.isUnknownLanguage(language.language)) return
        targetLanguageCode = language.language
        targetLanguageName = language.name
        uiState.value = UiEvent.ShowLanguageEvent(targetLanguageName, sourceLanguageName)
        LanguageHistoryManager.saveTargetLanguage(LanguageManager.getInstance().buildLanguage(targetLanguageCode, targetLanguageName))
        LanguageHistoryManager.get().addTargetLanguage(targetLanguageCode, targetLanguageName)
    }

    private fun saveLanguages() {
        val manager = LanguageManager.getInstance()
        if (LanguageManager.isValidLanguageCode(sourceLanguageCode)) {
            LanguageHistoryManager.saveSourceLanguage(manager.buildLanguage(sourceLanguageCode, sourceLanguageName))
        }
        if (LanguageManager.isValidLanguageCode(targetLanguageCode)) {
            LanguageHistoryManager.saveTargetLanguage(manager.buildLanguage(targetLanguageCode, targetLanguageName))
        }
    }

    private fun copyResult() {
        if (translatedText.isEmpty()) return
        val clipboard = App.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, translatedText))
        uiState.value = UiEvent.ShowToastEvent(AppResources.getString(R.string.copy_success_tip))
    }
}
