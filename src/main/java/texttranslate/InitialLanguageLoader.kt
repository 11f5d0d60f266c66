/*
 * Sets the view model's starting source and target languages. The saved history lists and
 * last-chosen languages come from LanguageHistoryManager, and the system locale is read from the
 * device configuration. If a language list is already stored, it goes straight to initLanguages.
 * Otherwise the list is requested through uiEvents.loadLanguages. The callback then either
 * initialises from the loaded list or, on failure, picks fallback codes and names itself and posts
 * a ShowLanguageEvent. Both of these callback paths end by persisting the defaults and the history
 * lists.
 */
package texttranslate

import compat.LocaleCompat
import util.SystemLanguage as LocaleInfo
import util.AppResources as ResourceUtils
import DORRITOR.LanguageListLoader
import manager.LanguageManager as LanguageCodes
import manager.LanguageHistoryManager as LanguageHistory
import android.content.res.Resources
import android.os.Build
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import fb.UiEvent
import fb.TranslateViewModel

/**
 * 加载初始语言列表和历史记录
 */
internal suspend fun TranslateViewModel.loadInitialLanguages() {
    val defaultLanguages = LanguageCodes.getInstance().readAllLanguageFormSp()
    val sourceLanguages = mutableListOf<Language>().apply {
        addAll(LanguageHistory.get().loadSourceHistory())
    }
    val targetLanguages = mutableListOf<Language>().apply {
        addAll(LanguageHistory.get().loadTargetHistory())
    }
    val defaultSourceLanguage: Language? = LanguageHistory.get().loadSourceLanguage()
    val defaultTargetLanguage: Language? = LanguageHistory.get().loadTargetLanguage()
    val configuration = Resources.getSystem().configuration
    // From API 24 the configuration holds a locale list, so the primary locale is taken from it.
    // Older releases only offer the single locale field.
    val systemLocale = if (Build.VERSION.SDK_INT >= 24) {
        LocaleCompat.getPrimaryLocale(configuration.locales)
    } else {
        configuration.locale
    }
    val systemLanguage = systemLocale.language
    val systemLanguageDisplay = systemLocale.displayLanguage
    val systemLanguageName = systemLocale.displayName
    val eslValue = LocaleInfo.getSystemLanguage()
    // persistLanguages is only called from the loader callbacks, so this stored-list branch does
    // not write the defaults or history back.
    if (defaultLanguages.isNotEmpty()) {
        initLanguages(
            locale = systemLocale,
            languages = defaultLanguages,
            defaultTargetLanguage = defaultTargetLanguage,
            defaultSourceLanguage = defaultSourceLanguage
        )
    } else {
        uiEvents.loadLanguages(eslValue, object : LanguageListLoader.LanguageLoadCallback {
            override fun onLanguagesLoaded(languages: List<Language>) {
                initLanguages(systemLocale, languages, defaultTargetLanguage, defaultSourceLanguage)
                persistLanguages(
                    defaultTargetLanguage, defaultSourceLanguage, targetLanguages, sourceLanguages
                )
            }

            override fun onFailure() {
                // The lowercased system language chooses the fallback pair, and saved choices
                // always take precedence over it. Example: on a Chinese system with nothing saved,
                // the source becomes en and the target becomes the system language code.
                val language = systemLanguage.lowercase()

                if (LanguageCodes.isChinese(language)) {
                    sourceLanguageCode = defaultSourceLanguage?.language ?: "en"
                    sourceLanguageName = defaultSourceLanguage?.name
                        ?: ResourceUtils.getString(R.string.default_source_language)
                    targetLanguageCode = defaultTargetLanguage?.language ?: language
                    targetLanguageName = defaultTargetLanguage?.name
                        ?: ResourceUtils.getString(R.string.default_target_language)
                    uiState.value = UiEvent.ShowLanguageEvent(
                        targetLanguageName, sourceLanguageName
                    )
                } else {
                    sourceLanguageCode = defaultSourceLanguage?.language ?: ""
                    sourceLanguageName = defaultSourceLanguage?.name
                        ?: ResourceUtils.getString(R.string.target_language)
                    targetLanguageCode = defaultTargetLanguage?.language ?: "en"
                    targetLanguageName = defaultTargetLanguage?.name
                        ?: ResourceUtils.getString(R.string.default_source_language)
                    uiState.value = UiEvent.ShowLanguageEvent(
                        targetLanguageName, sourceLanguageName
                    )
                }
                persistLanguages(
                    defaultTargetLanguage, defaultSourceLanguage, targetLanguages, sourceLanguages
                )
            }

            // When the loader gets no response, nothing is set and nothing is persisted.
            override fun onNoResponse() {
            }
        })
    }
}
