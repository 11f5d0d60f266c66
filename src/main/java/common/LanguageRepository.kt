package common

import DORRITOR.LanguageListLoader
import com.renravex.translator.domain.model.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import manager.LanguageManager
import util.SystemLanguage

/**
 * The languages the pickers offer: the server's list as LanguageManager keeps it (loaded, or
 * read back from the stored copy).
 */
class LanguageRepository {
    companion object {
        val instance: LanguageRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageRepository() }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val sourceLanguages: List<Language>
        get() = languages()

    val targetLanguages: List<Language>
        get() = languages()

    /** Loads the list from the server into LanguageManager; nothing is returned here. */
    fun loadSourceLanguages() = load()

    fun loadTargetLanguages() = load()

    private fun languages(): List<Language> {
        val manager = LanguageManager.getInstance()
        return ArrayList(if (manager.languageList.isEmpty()) manager.readAllLanguageFormSp() else manager.languageList)
    }

    private fun load() {
        scope.launch {
            LanguageListLoader().loadLanguages(SystemLanguage.getSystemLanguage(), null)
        }
    }
}
