/*
 * Keeps the camera translator's source and target language pair in step with the screen. One entry
 * point, handleAction, branches on the SelectAction subtype. The NoneSelectAction branch restores
 * both recent-history lists from preferences and, where the store has no codes yet, picks source
 * and target from saved preferences or from the system language. The swap and after-select
 * branches rewrite the pair, and two other branches only ask the UI to open a chooser. All
 * language state lives in the LanguagePairStore singleton, results reach the UI through viewState,
 * and items and mode only feed isReady.
 */
package app.camera

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import language.LanguageCatalog
import com.google.gson.reflect.TypeToken
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import kotlinx.coroutines.flow.MutableStateFlow
import SSsSS.CameraLanguageStore as LanguagePairStore
import manager.LanguageManager as LanguageRepository
import org.json.JSONException
import TALLATEC.AppConfigPrefs
import TALLATEC.CameraTranslatorPrefs
import utils.GsonUtils as JsonUtils
import util.AppResources as StringResources
import util.SystemLanguage as SystemLanguageUtils

class TranslatorViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Nothing in this class adds to this list. It is emptied in onCleared and must hold at least
     * one entry for isReady to return true.
     */
    val items = mutableListOf<String>()
    /**
     * Only the value 1 counts as ready in isReady, and this class never assigns it.
     */
    var mode: Int = 0
    /**
     * Starts as a ShowLanguageEvent with two empty names, so a collector sees that placeholder
     * until handleAction assigns an event. Being a StateFlow, it keeps only the latest event, so a
     * slow collector can miss earlier assignments.
     */
    val viewState = MutableStateFlow<TranslatorEvent>(TranslatorEvent.ShowLanguageEvent("", ""))

    /**
     * Dispatches through an if/else-if chain on the action's subtype, and a subtype that matches
     * no branch changes nothing. Everything runs on the caller's thread, including preference
     * reads and JSON parsing.
     */
    fun handleAction(viewAction: SelectAction) {
        if (viewAction is SelectAction.NoneSelectAction) {
            LanguageCatalog.getCommonLanguages()
            // When the store reports a non-Chinese target, the saved target history is not read at
            // all. Instead the list is reset to one selected entry, the catalog's language for
            // code zh-CHS with the chinese string as its name.
            if (!LanguagePairStore.getInstance().isTargetChinese()) {
                LanguagePairStore.getInstance().targetHistory.clear()
                val lateral =
                    LanguageCatalog.findLanguage(
                        "zh-CHS",
                        StringResources.getString(R.string.chinese)
                    )
                lateral.isSelected = true
                LanguagePairStore.getInstance().targetHistory.add(lateral)
            } else {
                // Saved history is a JSON array of Language objects. An empty string, which is the
                // default when the key is absent, skips restoring and leaves the current list as
                // it is.
                val json = CameraTranslatorPrefs.getInstance().getString(
                    "camera_target_recent_history_list", ""
                )
                if (!TextUtils.isEmpty(json)) {
                    try {
                        // The anonymous TypeToken carries the generic element type List<Language>
                        // into the parser. The list is cleared and refilled only when the parse
                        // result is non-null, so a null result keeps the existing entries.
                        val historyLanguages: List<Language>? = JsonUtils.fromJsonWithToken(
                            json,
                            object : TypeToken<List<Language>>() {}
                        )
                        if (historyLanguages != null) {
                            LanguagePairStore.getInstance().targetHistory.clear()

                            LanguageRepository.getInstance()
                            // Outside version 10000_1.0.0, entries without icon or pinyin are rebuilt from the catalog
                            if (!TextUtils.equals(
                                    "10000_1.0.0",
                                    AppConfigPrefs.getInstance().getAppCurrentVersionTag()
                                )
                            ) {
                                // Saved order is kept, and each entry is handled on its own. For
                                // example, an entry with language fr and an empty icon is replaced
                                // by findLanguage("fr", its saved name), while an entry with both
                                // display fields set goes in exactly as parsed.
                                for (lateral in historyLanguages) {
                                    if (TextUtils.isEmpty(lateral.icon) || TextUtils.isEmpty(lateral.firstPinYin)) {
                                        val defaultLateral =
                                            LanguageCatalog.findLanguage(
                                                lateral.language,
                                                lateral.name
                                            )
                                        LanguagePairStore.getInstance()
                                            .targetHistory.add(defaultLateral)
                                    } else {
                                        LanguagePairStore.getInstance()
                                            .targetHistory.add(lateral)
                                    }
                                }
                            } else {
                                // On this tag the parsed entries go in unchanged, even when icon
                                // or first pinyin are blank.
                                LanguagePairStore.getInstance()
                                    .targetHistory.addAll(historyLanguages)
                            }
                        }
                    } catch (e: JSONException) {
                        e.message
                    }
                }
            }


            LanguagePairStore.getInstance()
            // Source history is restored the same way as target history but without the
            // Chinese-target shortcut: the saved JSON is read whenever it is non-empty.
            val json = CameraTranslatorPrefs.getInstance().getString(
                "camera_source_recent_history_list",
                ""
            )

            if (!TextUtils.isEmpty(json)) {
                try {
                    val historyLanguages: List<Language>? =
                        JsonUtils.fromJsonWithToken(
                            json,
                            object : TypeToken<List<Language>>() {}
                        )
                    if (historyLanguages != null) {
                        LanguagePairStore.getInstance().sourceHistory.clear()

                        LanguageRepository.getInstance()

                        // The same version-tag rule as for target history applies here. Off the
                        // 10000_1.0.0 tag, incomplete entries are rebuilt from the catalog in
                        // their saved order.
                        if (!TextUtils.equals(
                                "10000_1.0.0",
                                AppConfigPrefs.getInstance().getAppCurrentVersionTag()
                            )
                        ) {
                            for (lateral in historyLanguages) {
                                if (TextUtils.isEmpty(lateral.icon) || TextUtils.isEmpty(lateral.firstPinYin)) {
                                    val defaultLateral =
                                        LanguageCatalog.findLanguage(
                                            lateral.language,
                                            lateral.name
                                        )
                                    LanguagePairStore.getInstance().sourceHistory.add(
                                        defaultLateral
                                    )
                                } else {
                                    LanguagePairStore.getInstance().sourceHistory.add(lateral)
                                }
                            }
                        } else {
                            LanguagePairStore.getInstance()
                                .sourceHistory.addAll(historyLanguages)
                        }
                    }
                } catch (e: JSONException) {
                    e.message
                }
            }


            // A target is chosen only while the store holds no target code, so a pair already set
            // in this process survives a repeat of this branch. A saved preference wins; without
            // one, the target is derived from the system language.
            if (TextUtils.isEmpty(LanguagePairStore.getInstance().targetLanguageCode)) {
                val targetCode = CameraTranslatorPrefs.getInstance()
                    .getString(
                        "camera_target_language",
                        ""
                    )
                var target: Language? = null
                if (!TextUtils.isEmpty(targetCode)) {
                    // The preference stores a whole Language as JSON, not just a code. A null
                    // result sends control to the system-language defaults below.
                    target = JsonUtils.fromJson2(
                        targetCode,
                        Language::class.java
                    )
                }
                // Despite its name, this holds the system language and is used only to compute
                // isChineseMode.
                val sourceCode = SystemLanguageUtils.getSystemLanguage()
                if (target == null) {
                    val languages = LanguageCatalog.getCommonLanguages()
                    val isChineseMode =
                        LanguageRepository.isChinese(sourceCode)
                    // With an empty common-language list, the choice depends only on
                    // isChineseMode. A system language that isChinese accepts gives target zh-CHS
                    // with the simplified_chinese name, and any other gives en with the english
                    // name.
                    if (languages.isEmpty()) {
                        if (isChineseMode) {
                            LanguagePairStore.getInstance().targetLanguageCode = "zh-CHS"
                            LanguagePairStore.getInstance().updateTargetLanguageName(
                                StringResources.getString(R.string.simplified_chinese)
                            )
                        } else {
                            LanguagePairStore.getInstance().targetLanguageCode = "en"
                            LanguagePairStore.getInstance().updateTargetLanguageName(
                                StringResources.getString(R.string.english)
                            )
                        }
                    } else {
                        // For a non-empty list, a Chinese system language gets the same zh-CHS
                        // target as in the empty-list case above.
                        if (isChineseMode) {
                            LanguagePairStore.getInstance().targetLanguageCode = "zh-CHS"
                            LanguagePairStore.getInstance().updateTargetLanguageName(
                                StringResources.getString(R.string.simplified_chinese)
                            )
                        } else {
                            for (lateral in languages) {
                                if (TextUtils.equals(
                                        SystemLanguageUtils.getSystemLanguage(),
                                        lateral.language
                                    )
                                ) {
                                    LanguagePairStore.getInstance()
                                        .updateTargetLanguageCode(lateral.language)
                                    LanguagePairStore.getInstance()
                                        .updateTargetLanguageName(lateral.name)
                                }
                            }
                            LanguagePairStore.getInstance().targetLanguageCode = "en"
                            LanguagePairStore.getInstance().updateTargetLanguageName(
                                StringResources.getString(R.string.english)
                            )
                        }
                    }

                    // A target picked from defaults is written back through setTargetLanguage and
                    // added to target history. A target read from the saved preference only
                    // updates the store's code and name.
                    LanguagePairStore.setTargetLanguage(
                        LanguagePairStore.getInstance().targetLanguageCode,
                        LanguagePairStore.getInstance().targetLanguageName
                    )
                    LanguagePairStore.getInstance().addTargetHistoryByCode(
                        LanguagePairStore.getInstance().targetLanguageCode,
                        LanguagePairStore.getInstance().targetLanguageName
                    )
                } else {
                    // Smart cast makes target non-null here, so its saved code and name go
                    // straight into the store.
                    LanguagePairStore.getInstance().updateTargetLanguageCode(target.language)
                    LanguagePairStore.getInstance().updateTargetLanguageName(target.name)
                }
            }

            val targetCode = LanguagePairStore.getInstance().targetLanguageCode
            // Source follows the target logic but with fixed defaults. A Chinese system language
            // gets source en with the english name, and any other gets code -1 with the
            // auto_select name. Traced for a Chinese system with no saved prefs, the pair ends up
            // as en to zh-CHS.
            if (TextUtils.isEmpty(LanguagePairStore.getInstance().sourceLanguageCode)) {
                val sourceCode = CameraTranslatorPrefs.getInstance()
                    .getString(
                        "camera_source_language",
                        ""
                    )
                var source: Language? = null
                if (!TextUtils.isEmpty(sourceCode)) {
                    source = JsonUtils.fromJson2(
                        sourceCode,
                        Language::class.java
                    )
                }
                if (source == null) {
                    val systemLanguageCode = SystemLanguageUtils.getSystemLanguage()
                    val isChineseMode =
                        LanguageRepository.isChinese(systemLanguageCode)
                    if (isChineseMode) {
                        LanguagePairStore.getInstance().sourceLanguageCode = "en"
                        LanguagePairStore.getInstance().updateSourceLanguageName(
                            StringResources.getString(R.string.english)
                        )
                    } else {
                        LanguagePairStore.getInstance().sourceLanguageCode = "-1"
                        LanguagePairStore.getInstance().updateSourceLanguageName(
                            StringResources.getString(R.string.auto_select)
                        )
                    }


                    // As with the target, only a default-derived source is written back and added
                    // to source history.
                    LanguagePairStore.setSourceLanguage(
                        LanguagePairStore.getInstance().sourceLanguageCode,
                        LanguagePairStore.getInstance().sourceLanguageName
                    )
                    LanguagePairStore.getInstance().addSourceHistoryByCode(
                        LanguagePairStore.getInstance().sourceLanguageCode,
                        LanguagePairStore.getInstance().sourceLanguageName
                    )
                } else {
                    // A source restored from preferences replaces both code and name, with no
                    // history or write-back step.
                    LanguagePairStore.getInstance().updateSourceLanguageCode(source.language)
                    LanguagePairStore.getInstance().updateSourceLanguageName(source.name)
                }
            }


            val sourceCode = LanguagePairStore.getInstance().sourceLanguageCode
            val targetName = LanguagePairStore.getInstance().targetLanguageName
            val sourceName = LanguagePairStore.getInstance().sourceLanguageName

            // The event carries names only, in the order target first and then source.
            viewState.value = TranslatorEvent.ShowLanguageEvent(targetName, sourceName)

        } else if (viewAction is SelectAction.SwapSelectAction) {
            // Swap goes ahead only when both codes pass isValidLanguageCode. Otherwise neither the
            // store nor viewState changes.
            val sourceLangCode = LanguagePairStore.getInstance().sourceLanguageCode
            val sourceIsSupported =
                LanguageRepository.isValidLanguageCode(sourceLangCode)
                        && LanguageRepository
                    .isValidLanguageCode(LanguagePairStore.getInstance().targetLanguageCode)

            if (sourceIsSupported) {
                // The old target code and name are each captured before being overwritten, because
                // the update calls replace them. For example, source en with target zh-CHS becomes
                // source zh-CHS with target en.
                val targetLangCode = LanguagePairStore.getInstance().targetLanguageCode
                LanguagePairStore.getInstance()
                    .updateTargetLanguageCode(LanguagePairStore.getInstance().sourceLanguageCode)
                LanguagePairStore.getInstance().updateSourceLanguageCode(targetLangCode)
                val targetLangName = LanguagePairStore.getInstance().targetLanguageName
                LanguagePairStore.getInstance()
                    .updateTargetLanguageName(LanguagePairStore.getInstance().sourceLanguageName)
                LanguagePairStore.getInstance().updateSourceLanguageName(targetLangName)
                // The UI receives the swapped names before the new pair is passed to
                // setLanguagePair. Note that this call takes the source first, while
                // ShowLanguageEvent takes the target first.
                viewState.value = TranslatorEvent.ShowLanguageEvent(
                    LanguagePairStore.getInstance().targetLanguageName,
                    LanguagePairStore.getInstance().sourceLanguageName
                )


                LanguagePairStore.getInstance().setLanguagePair(
                    LanguagePairStore.getInstance().sourceLanguageCode,
                    LanguagePairStore.getInstance().sourceLanguageName,
                    LanguagePairStore.getInstance().targetLanguageCode,
                    LanguagePairStore.getInstance().targetLanguageName
                )
            }
        } else if (viewAction is SelectAction.ReverseSelectAction) {
            // No state changes here. The event only carries the current source code to the UI.
            val sourceLanguageCode = LanguagePairStore.getInstance().sourceLanguageCode
            viewState.value =
                TranslatorEvent.ShowSourceLanguageSelectDialogEvent(sourceLanguageCode)
        } else if (viewAction is SelectAction.ClearSelectAction) {
            val languageCode = LanguagePairStore.getInstance().targetLanguageCode
            // Mirrors the source chooser request, carrying the current target code instead.
            viewState.value = TranslatorEvent.ShowTargetLanguageSelectDialogEvent(languageCode)
        } else if (viewAction is SelectAction.SourceLanguageAfterSelectAction) {
            // Records whether the pick came from the recent list, which later decides between
            // promoting and adding a history entry.
            val isRecentList = viewAction.isRecentList

            LanguagePairStore.getInstance()
                .updateSourceLanguageCode(viewAction.language.language)
            LanguagePairStore.getInstance().updateSourceLanguageName(viewAction.language.name)
            // Choosing a source forces the target to zh-CHS when it is not Chinese, and adds that
            // target to target history. Unlike the source, the forced target is not passed to
            // setTargetLanguage in this branch.
            if (!LanguagePairStore.getInstance().isTargetChinese()) {
                LanguagePairStore.getInstance().targetLanguageCode = "zh-CHS"
                LanguagePairStore.getInstance().updateTargetLanguageName(
                    StringResources.getString(R.string.chinese)
                )


                LanguagePairStore.getInstance().addTargetHistoryByCode(
                    LanguagePairStore.getInstance().targetLanguageCode,
                    LanguagePairStore.getInstance().targetLanguageName
                )
            }
            // Emitted after both updates, so the event shows the new source and any forced target
            // together.
            viewState.value = TranslatorEvent.ShowLanguageEvent(
                LanguagePairStore.getInstance().targetLanguageName,
                LanguagePairStore.getInstance().sourceLanguageName
            )
            LanguagePairStore.setSourceLanguage(
                LanguagePairStore.getInstance().sourceLanguageCode,
                LanguagePairStore.getInstance().sourceLanguageName
            )


            // A pick from the recent list promotes its existing entry. A pick from the full list
            // is added to history unless isUnknownLanguage flags its code, so such codes are
            // written through setSourceLanguage but kept out of history.
            if (isRecentList) {
                LanguagePairStore.getInstance().promoteSourceHistoryByCode(
                    LanguagePairStore.getInstance().sourceLanguageCode,
                    LanguagePairStore.getInstance().sourceLanguageName
                )
            } else {
                val isUnknown =
                    LanguageRepository
                        .isUnknownLanguage(viewAction.language.language)
                if (!isUnknown) {
                    LanguagePairStore.getInstance().addSourceHistoryByCode(
                        LanguagePairStore.getInstance().sourceLanguageCode,
                        LanguagePairStore.getInstance().sourceLanguageName
                    )
                }
            }
        } else if (viewAction is SelectAction.TargetLanguageAfterSelectAction) {
            // Picking a target changes only the target. Unlike a source pick, it never forces the
            // other side of the pair.
            val isTargetRecentList = viewAction.isRecentList

            LanguagePairStore.getInstance().updateTargetLanguageCode(viewAction.language.language)
            LanguagePairStore.getInstance().updateTargetLanguageName(viewAction.language.name)
            viewState.value = TranslatorEvent.ShowLanguageEvent(
                LanguagePairStore.getInstance().targetLanguageName,
                LanguagePairStore.getInstance().sourceLanguageName
            )
            LanguagePairStore.setTargetLanguage(
                LanguagePairStore.getInstance().targetLanguageCode,
                LanguagePairStore.getInstance().targetLanguageName
            )

            // Here the history condition is written as a negation: a pick from the full list is
            // added, and a recent-list pick is promoted. There is no unknown-language check on the
            // target side.
            if (!isTargetRecentList) {
                LanguagePairStore.getInstance().addTargetHistoryByCode(
                    LanguagePairStore.getInstance().targetLanguageCode,
                    LanguagePairStore.getInstance().targetLanguageName
                )
            } else {
                LanguagePairStore.getInstance().promoteTargetHistoryByCode(
                    LanguagePairStore.getInstance().targetLanguageCode,
                    LanguagePairStore.getInstance().targetLanguageName
                )
            }
        }
    }

    /**
     * Clearing empties items, so isReady returns false afterwards. The shared store is left
     * untouched, so the language pair outlives this view model.
     */
    override fun onCleared() {
        super.onCleared()
        items.clear()
    }

    /**
     * True only when mode equals 1 and items has at least one entry. For example, mode 1 with an
     * empty list gives false.
     */
    fun isReady(): Boolean = mode == 1 && items.isNotEmpty()
}
