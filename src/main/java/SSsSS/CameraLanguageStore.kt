/*
 * Keeps the camera translator's language state in one shared instance: the current source and
 * target codes and names, plus recent-language lists for each side. Add methods put a new language
 * at the front, drop the oldest past five and write the whole list as JSON to preferences. Promote
 * methods only move a language that is already listed and save only then. The ByCode variants
 * reject invalid codes, then resolve a Language from the catalog. setLanguagePair saves the chosen
 * pair first, then records each side that has a valid code in its history.
 */
package SSsSS

import util.AppResources
import utils.GsonUtils as JsonUtils
import TALLATEC.CameraTranslatorPrefs
import android.text.TextUtils
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import language.LanguageCatalog as LanguageFactory
import manager.LanguageManager as LanguageStore

class CameraLanguageStore {
    /**
     * Start empty and change only through direct assignment or the update methods; nothing here
     * reads them back from preferences.
     */
    var targetLanguageCode: String = ""
    var sourceLanguageCode: String = ""
    var targetLanguageName: String = ""
    var sourceLanguageName: String = ""

    /**
     * Index 0 is the most recently used language; the add methods cap each list at five entries.
     */
    val sourceHistory: MutableList<Language?> = ArrayList<Language?>()
    val targetHistory: MutableList<Language?> = ArrayList<Language?>()

    val pendingHistory: MutableList<Language?> = ArrayList()

    val ocrResultCache: HashMap<String, OCRTranslateResult?> = HashMap<String, OCRTranslateResult?>()

    /**
     * Duplicates are found with Language equality. With [A,B,C,D,E], adding F gives [F,A,B,C,D]
     * and drops E, while adding B instead gives [B,A,C,D,E].
     */
    fun addTargetHistory(language: Language?) {
        if (targetHistory.contains(language)) {
            language.toString()
            promoteTargetHistory(language)
            return
        }
        targetHistory.add(0, language)
        if (targetHistory.size > 5) {
            targetHistory.removeLast()
        }
        JsonUtils.toJson2(targetHistory)
            .let { CameraTranslatorPrefs.getInstance().putString("camera_target_recent_history_list", it) }
    }

    /**
     * remove returns false when the language is absent, so an unknown language leaves the list and
     * the stored JSON unchanged.
     */
    fun promoteSourceHistory(language: Language?) {
        if (sourceHistory.remove(language)) {
            sourceHistory.add(0, language)
            JsonUtils.toJson2(sourceHistory)
                .let { CameraTranslatorPrefs.getInstance().putString("camera_source_recent_history_list", it) }
        }
    }

    /**
     * Invalid codes are ignored without any error, so the history is left untouched.
     */
    fun addTargetHistoryByCode(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageStore.isValidLanguageCode(targetLanguageCode)) {
            return
        }
        addTargetHistory(LanguageFactory.findLanguage(targetLanguageCode, targetLanguageName))
    }

    fun updateTargetLanguageCode(code: String) {
        targetLanguageCode = code
    }

    fun updateTargetLanguageName(name: String) {
        targetLanguageName = name
    }

    fun updateSourceLanguageCode(code: String) {
        sourceLanguageCode = code
    }

    fun updateSourceLanguageName(name: String) {
        sourceLanguageName = name
    }

    /**
     * Exact, case-sensitive match on the stored code; an empty code counts as not Chinese.
     */
    fun isTargetChinese(): Boolean {
        return TextUtils.equals(targetLanguageCode, "zh-CHS")
    }

    fun promoteTargetHistory(language: Language?) {
        if (targetHistory.remove(language)) {
            targetHistory.add(0, language)
            JsonUtils.toJson2(targetHistory)
                .let { CameraTranslatorPrefs.getInstance().putString("camera_target_recent_history_list", it) }
        }
    }

    /**
     * Unlike addSourceHistoryByCode, this never inserts, so a valid code that is not yet listed
     * has no effect.
     */
    fun promoteSourceHistoryByCode(sourceLanguageCode: String, sourceLanguageName: String) {
        if (!LanguageStore.isValidLanguageCode(sourceLanguageCode)) {
            return
        }
        promoteSourceHistory(LanguageFactory.findLanguage(sourceLanguageCode, sourceLanguageName))
    }

    fun promoteTargetHistoryByCode(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageStore.isValidLanguageCode(targetLanguageCode)) {
            return
        }
        promoteTargetHistory(LanguageFactory.findLanguage(targetLanguageCode, targetLanguageName))
    }

    fun addSourceHistory(language: Language?) {
        if (sourceHistory.contains(language)) {
            language.toString()
            promoteSourceHistory(language)
            return
        }
        sourceHistory.add(0, language)
        if (sourceHistory.size > 5) {
            sourceHistory.removeLast()
        }
        JsonUtils.toJson2(sourceHistory)
            .let { CameraTranslatorPrefs.getInstance().putString("camera_source_recent_history_list", it) }
    }

    /**
     * Both languages are saved even when a code is invalid; the validity check only controls
     * whether each one enters history.
     */
    fun setLanguagePair(sourceLanguageCode: String, sourceLanguageName: String, targetLanguageCode: String, targetLanguageName: String) {
        val sourceLanguage = LanguageFactory.findLanguage(sourceLanguageCode, sourceLanguageName)
        val targetLanguage = LanguageFactory.findLanguage(targetLanguageCode, targetLanguageName)
        CameraLanguageStore.saveSourceLanguage(sourceLanguage)
        CameraLanguageStore.saveTargetLanguage(targetLanguage)
        if (LanguageStore.isValidLanguageCode(sourceLanguageCode)) {
            this.addSourceHistory(sourceLanguage)
        }
        if (LanguageStore.isValidLanguageCode(targetLanguageCode)) {
            this.addTargetHistory(targetLanguage)
        }
    }

    fun addSourceHistoryByCode(sourceLanguageCode: String, sourceLanguageName: String) {
        if (!LanguageStore.isValidLanguageCode(sourceLanguageCode)) {
            return
        }
        addSourceHistory(LanguageFactory.findLanguage(sourceLanguageCode, sourceLanguageName))
    }

    /**
     * The reset changes only the in-memory list and marks its single entry selected; the stored
     * JSON keeps the old list until the next add or promote overwrites it.
     */
    fun getTargetHistoryList(): MutableList<Language?> {
        // Unless targetLanguageCode is zh-CHS, the list is reset to a single selected Chinese entry
        if (!isTargetChinese()) {
            this.targetHistory.clear()
            val chinese = LanguageFactory.findLanguage("zh-CHS", AppResources.getString(R.string.ojyd))
            chinese.selected = 1
            this.targetHistory.add(chinese)
        }
        return this.targetHistory
    }

    companion object {
        /**
         * Lets Java callers reach the property as sharedInstance(), leaving getInstance() free as
         * a separate method.
         */
        @get:JvmName("sharedInstance")
        val instance: CameraLanguageStore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CameraLanguageStore()
        }

        fun getInstance(): CameraLanguageStore = instance

        fun setTargetLanguage(targetLanguageCode: String, targetLanguageName: String) {
            saveTargetLanguage(LanguageFactory.findLanguage(targetLanguageCode, targetLanguageName))
        }

        fun setSourceLanguage(sourceLanguageCode: String, sourceLanguageName: String) {
            saveSourceLanguage(LanguageFactory.findLanguage(sourceLanguageCode, sourceLanguageName))
        }

        /**
         * The single current language goes under its own key, separate from the history list keys.
         */
        fun saveSourceLanguage(language: Language?) {
            CameraTranslatorPrefs.getInstance().putString("camera_source_language", JsonUtils.toJson2(language))
        }

        fun saveTargetLanguage(language: Language?) {
            CameraTranslatorPrefs.getInstance().putString("camera_target_language", JsonUtils.toJson2(language))
        }
    }
}
