/*
 * Holds the app's language catalogue as a list and as a map keyed by code, and resolves codes
 * against them. readAllLanguageFormSp fills both from a JSON string in preferences. findLanguage
 * checks the map, then the list, and otherwise falls back to the "-1" language from buildLanguage.
 * The companion holds a lazily created shared instance and stateless code checks.
 */
package manager

import utils.GsonUtils
import util.AppResources as ResUtils
import TALLATEC.AllLanguagePrefs
import TALLATEC.AppConfigPrefs
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import org.json.JSONException
import java.util.Locale

/**
 * Centralized repository for language-related operations
 */
class LanguageManager {

    /**
     * The list keeps the parsed order, including duplicates. The map keeps only the last entry for
     * each code.
     */
    val languageList = ArrayList<Language>()
    val languageMap = HashMap<String, Language>()

    companion object {
        // SYNCHRONIZED lazy creates a single instance even when several threads call getInstance
        // at the same time.
        @JvmField
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageManager() }

        fun getInstance(): LanguageManager = instance.value

        /**
         * Check if language is unknown
         */
        @JvmStatic
        fun isUnknownLanguage(code: String): Boolean {
            return TextUtils.equals(code, "-1")
        }

        /**
         * Check if language is Chinese
         */
        @JvmStatic
        fun isChinese(code: String): Boolean {
            return "zh".equals(code.lowercase(Locale.ROOT))
        }

        /**
         * Check if language is valid
         */
        @JvmStatic
        fun isValidLanguageCode(code: String): Boolean {
            // An empty code or "-1" is invalid. Any other string, such as "-2", passes.
            return !TextUtils.isEmpty(code) && !isUnknownLanguage(code)
        }

        /**
         * Create recent language placeholder
         */
        @JvmStatic
        fun createRecentLanguage(): Language {
            // This uses code "-2", which is distinct from the "-1" unknown code, and the same
            // string for both name fields.
            return Language(
                "-2",
                ResUtils.getString(R.string.cyfy),
                ResUtils.getString(R.string.cyfy)
            )
        }
    }

    /**
     * Find language by code
     */
    fun findLanguage(code: String): Language {
        // An empty or "-1" code skips both lookups and goes straight to the unknown fallback.
        if (!TextUtils.isEmpty(code) && "-1" != code) {
            // Try direct map lookup first O(1)
            languageMap[code]?.let { return it }

            // Fallback to linear search
            for (language in languageList) {
                if (TextUtils.equals(code, language.language)) {
                    return language
                }
            }
        }
        // With "-1", buildLanguage always takes its first branch, so the name passed here is not
        // used.
        return getInstance().buildLanguage(
            "-1",
            ResUtils.getString(R.string.jcyy)
        )
    }

    /**
     * Build language object with fallback
     */
    fun buildLanguage(languageCode: String, languageName: String): Language {
        return if (TextUtils.equals(languageCode, "-1")) {
            Language(
                "-1",
                ResUtils.getString(R.string.jcyy),
                "☆", "", "jcyy"
            )
        } else {
            // A mapped code yields a new Language copied field by field. An unmapped code keeps
            // its code and given name and gets a letter only for "zh" or "en". For example, ("fr",
            // "French") gives Language("fr", "French", "").
            languageMap[languageCode]?.let { language ->
                Language(
                    language.language,
                    language.name,
                    language.firstPinYin,
                    language.firstEn,
                    language.fullPinYin,
                    language.icon
                )
            } ?: Language(
                languageCode,
                languageName,
                when (languageCode) {
                    "zh" -> "Z"
                    "en" -> "Y"
                    else -> ""
                }
            )
        }
    }

    /**
     * Load languages from preferences
     */
    fun readAllLanguageFormSp(): ArrayList<Language> {
        val prefs = AppConfigPrefs.getInstance()
        // Only this exact version tag triggers a load. Any other tag returns the list as it
        // already is.
        if (TextUtils.equals(
                "10000_1.0.0",
                prefs.getAppCurrentVersionTag()
            )
        ) {
            val data = AllLanguagePrefs.instance.value.getString("all_language_list", "")
            if (!TextUtils.isEmpty(data)) {
                try {
                    // A null parse result returns before anything is cleared, so the earlier
                    // contents survive.
                    val languages = GsonUtils.fromJsonWithToken(
                        data,
                        object : TypeToken<List<Language>>() {}
                    ) ?: return languageList

                    languageMap.clear()
                    languages.forEach { lang ->
                        languageMap[lang.language] = lang
                    }

                    languageList.clear()
                    languageList.addAll(languages)
                } catch (e: JSONException) {
                    // A JSONException leaves both collections unchanged, and the current list is
                    // returned.
                    e.message
                }
            }
        }
        return languageList
    }
}
