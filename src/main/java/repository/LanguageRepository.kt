package repository

import com.renravex.translator.domain.model.Language

/**
 * The languages the translation service offers, once loaded (empty until then), and the entry that
 * stands for the recent-languages group at the top of a picker.
 */
class LanguageRepository {
    val languageList = ArrayList<Language>()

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
