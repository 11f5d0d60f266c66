package repository

import com.renravex.translator.domain.model.Language
import manager.LanguageManager

/**
 * The languages the translation service offers, once loaded (empty until then), and the entry that
 * stands for the recent-languages group at the top of a picker.
 */
class LanguageRepository {
    /** The server's list as LanguageManager keeps it (loaded, or read back from the stored copy). */
    val languageList: ArrayList<Language>
        get() = LanguageManager.getInstance().run { if (languageList.isEmpty()) readAllLanguageFormSp() else languageList }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: LanguageRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageRepository() }

        fun getInstance(): LanguageRepository = instance
    }

    /**
     * The placeholder row of the recent group; its index letter is the "#" of the side index.
     */
    fun createRecentLanguage(): Language = Language("", "", "#")

    fun buildLanguage(code: String, name: String): Language = Language(code, name)
}
