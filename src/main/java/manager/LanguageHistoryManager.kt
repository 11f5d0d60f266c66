/*
 * Keeps most-recent-first source and target language histories, capped at five by the add methods
 * and mirrored to preferences as JSON lists. Adding validates a code and builds a Language. It
 * then moves an existing entry to the front, or inserts the new one there and trims, and rewrites
 * the whole stored list each time. The load methods replace the in-memory lists from preferences,
 * so they must run before the first add; otherwise that add overwrites the saved history with just
 * the new entry. The chosen languages are stored apart by the companion save methods and read back
 * by loadSourceLanguage and loadTargetLanguage.
 */
package manager

import utils.GsonUtils as JsonUtils
import TALLATEC.TextTranslatorPrefs as AppSettings
import android.text.TextUtils
import manager.LanguageManager as LanguageRepository
import com.renravex.translator.domain.model.Language
import com.renravex.translator.service.background.SourceRecentHistoryListType
import com.renravex.translator.service.background.TargetRecentHistoryListType
import org.json.JSONException

class LanguageHistoryManager {
    /**
     * Shared by add, move and load, and returned by loadSourceHistory, so this list object is
     * never replaced, only cleared and refilled.
     */
    val sourceHistory = ArrayList<Language>() // 原始

    val targetHistory = ArrayList<Language>() // 翻译后

    /**
     * Read from the "free_used_count" preference only once, by the first hasFreeUsesLeft call;
     * later changes to that preference are not seen, and nothing here writes it.
     */
    var freeUsedCount = -1 // -1 未加载

    companion object {
        /**
         * Synchronized lazy creation yields one instance across threads, but the history lists it
         * holds are plain ArrayLists with no locking.
         */
        val sharedInstance: Lazy<LanguageHistoryManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LanguageHistoryManager()
        }

        fun get(): LanguageHistoryManager {
            return sharedInstance.value
        }

        /**
         * Stores the chosen language apart from the history list; loadSourceLanguage reads this
         * key back.
         */
        fun saveSourceLanguage(language: Language) {
            val languageJson: String = JsonUtils.toJson2(language)
            AppSettings.getInstance().putString("text_source_language", languageJson)
        }

        /**
         * Target counterpart, read back by loadTargetLanguage.
         */
        fun saveTargetLanguage(language: Language) {
            val languageJson: String = JsonUtils.toJson2(language)
            AppSettings.getInstance().putString("text_target_language", languageJson)
        }
    }

    fun addSourceLanguage(sourceLanguageCode: String, sourceLanguageName: String) {
        // An invalid code returns silently, leaving the history and preferences untouched.
        if (!LanguageRepository.isValidLanguageCode(sourceLanguageCode)) return
        val l: Language = LanguageRepository.getInstance().buildLanguage(sourceLanguageCode, sourceLanguageName)
        addSourceHistory(l)
    }

    fun addTargetLanguage(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageRepository.isValidLanguageCode(targetLanguageCode)) return
        val l: Language = LanguageRepository.getInstance().buildLanguage(targetLanguageCode, targetLanguageName)
        addTargetHistory(l)
    }

    fun addSourceHistory(language: Language) {
        // Relies on Language equality, so a repeated language is moved to the front rather than
        // listed twice.
        if (sourceHistory.contains(language)) {
            language.toString()
            moveSourceHistoryToFront(language)
        } else {
            sourceHistory.add(0, language)
            // Caps the list at five: with [A, B, C, D, E], adding F gives [F, A, B, C, D].
            if (sourceHistory.size > 5) {
                sourceHistory.removeLast()
            }
            // The whole list is serialized and overwrites the previously stored value.
            AppSettings.getInstance().putString(
                "text_source_recent_history_list",
                JsonUtils.toJson2(sourceHistory)
            )
        }
    }

    fun addTargetHistory(language: Language) {
        if (targetHistory.contains(language)) {
            language.toString()
            moveTargetHistoryToFront(language)
        } else {
            targetHistory.add(0, language)
            if (targetHistory.size > 5) {
                targetHistory.removeLast()
            }
            AppSettings.getInstance().putString(
                "text_target_recent_history_list", JsonUtils.toJson2(
                    targetHistory
                )
            )
        }
    }

    fun moveSourceHistoryToFront(language: Language) {
        // Remove returns false when the language is absent, and then nothing is reordered or
        // written.
        if (sourceHistory.remove(language)) {
            sourceHistory.add(0, language)
            AppSettings.getInstance().putString(
                "text_source_recent_history_list",
                JsonUtils.toJson2(sourceHistory)
            )
        }
    }

    fun moveTargetHistoryToFront(language: Language) {
        if (targetHistory.remove(language)) {
            targetHistory.add(0, language)
            AppSettings.getInstance().putString(
                "text_target_recent_history_list", JsonUtils.toJson2(
                    targetHistory
                )
            )
        }
    }

    /**
     * A missing preference counts as 0; the result is true below 3, so a stored 2 gives true and a
     * stored 3 gives false.
     */
    fun hasFreeUsesLeft(): Boolean {
        if (freeUsedCount == -1) {
            freeUsedCount = AppSettings.getInstance().sp.getInt("free_used_count", 0)
        }
        return freeUsedCount < 3
    }

    /** The source language saved by saveSourceLanguage, or null when none is saved or it does not parse. */
    fun loadSourceLanguage(): Language? = readLanguage("text_source_language")

    fun loadTargetLanguage(): Language? = readLanguage("text_target_language")

    private fun readLanguage(key: String): Language? {
        val json = AppSettings.getInstance().getString(key, "")
        if (TextUtils.isEmpty(json)) return null
        // Any exception while parsing yields null, so a corrupt stored value reads the same as
        // none.
        return try {
            JsonUtils.fromJson2(json, Language::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun loadSourceHistory(): ArrayList<Language> {
        val json: String =
            AppSettings.getInstance().getString("text_source_recent_history_list", "")!!

        if (!TextUtils.isEmpty(json)) {
            try {
                // The type token tells the parser to produce a list of Language.
                val list: List<Language>? = JsonUtils.fromJsonWithToken(
                    json,
                    SourceRecentHistoryListType()
                ) as List<Language>?

                list?.let {
                    // The list is cleared only when parsing returns a non-null list, so a null
                    // result keeps the current in-memory entries.
                    sourceHistory.clear()
                    for (language in list) {
                        // Entries missing an icon or firstPinYin are rebuilt from their code and
                        // name; others are kept as parsed. Loaded entries are neither re-validated
                        // nor trimmed to five.
                        if (TextUtils.isEmpty(language.icon) || TextUtils.isEmpty(language.firstPinYin)) {
                            sourceHistory.add(
                                LanguageRepository.getInstance().buildLanguage(
                                    language.language,
                                    language.name
                                )
                            )
                        } else {
                            sourceHistory.add(language)
                        }
                    }
                }
            } catch (e: JSONException) {
                // Unlike readLanguage, only JSONException is handled here, and the list is still
                // returned.
                e.message
            }
        }

        // This is the live list, not a copy, so changes made by callers alter the manager's state
        // and the next saved list.
        return sourceHistory
    }

    /**
     * Mirrors loadSourceHistory for the target list, with its own preference key and type token.
     */
    fun loadTargetHistory(): ArrayList<Language> {
        val json: String =
            AppSettings.getInstance().getString("text_target_recent_history_list", "")!!
        if (!TextUtils.isEmpty(json)) {
            try {
                val list: List<Language>? = JsonUtils.fromJsonWithToken(
                    json,
                    TargetRecentHistoryListType()
                ) as List<Language>?
                list?.let {
                    targetHistory.clear()
                    for (language in list) {
                        if (TextUtils.isEmpty(language.icon) || TextUtils.isEmpty(language.firstPinYin)) {
                            targetHistory.add(
                                LanguageRepository.getInstance().buildLanguage(
                                    language.language,
                                    language.name
                                )
                            )
                        } else {
                            targetHistory.add(language)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.message
            }
        }
        return targetHistory
    }
}
