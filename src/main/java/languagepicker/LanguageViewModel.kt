/*
 * Supplies the language list for a picker that is chosen by a fromPage key, and exposes the list,
 * the load status and search results as three flows. Three page keys copy a fixed catalog list at
 * once. Other pages use the repository's list or, if that is empty, ask LanguageListLoader for
 * one, using the system language code. LoadCallback then records the status and passes the result
 * to filterLanguages. searchLanguages filters whatever list the languages flow currently holds.
 */
package languagepicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import language.LanguageCatalog
import com.renravex.translator.domain.model.Language
import com.renravex.translator.presentation.dialog.language.SearchData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import DORRITOR.LanguageListLoader
import repository.LanguageRepository
import repository.SupportedLanguages
import util.LocaleUtils as LocaleUtil

class LanguageViewModel() : ViewModel() {

    val languages = MutableStateFlow<List<Language>?>(null)
    /**
     * Stays null until a loader result arrives: 0 on success, -1 on failure, unchanged when there
     * is no response.
     */
    val loadState = MutableStateFlow<Int?>(null)
    val searchResult = MutableStateFlow<SearchData?>(null)

    val languageLoader = LanguageListLoader()

    var loadJob: Job? = null

    companion object {

        /**
         * Passes only these six fields to the constructor, so a new object is returned and
         * changing its flags leaves the shared source object untouched.
         */
        fun copyLanguage(language: Language): Language {
            return Language(
                language.language,
                language.name,
                language.firstPinYin,
                language.firstEn,
                language.fullPinYin,
                language.icon
            )
        }
    }

    fun loadLanguages(fromPage: String) {
        // These three keys publish copies and return at once, without touching loadState or the
        // loader.
        when(fromPage) {
            "from_page_webpage" -> {
                val languages = ArrayList<Language>()
                for (language in LanguageRepository.getInstance().languageList) {
                    languages.add(copyLanguage(language))
                }
                this.languages.value = languages
                return
            }
            "from_page_document" -> {
                val languages = ArrayList<Language>()
                for (language in LanguageCatalog.defaultLanguages) {
                    languages.add(copyLanguage(language))
                }
                this.languages.value = languages
                return
            }
            "from_page_sim_voice" -> {
                val languages = ArrayList<Language>()
                for (language in LanguageCatalog.allLanguages) {
                    languages.add(copyLanguage(language))
                }
                this.languages.value = languages
                return
            }
        }
        val languageList = LanguageRepository.getInstance().languageList
        // An empty repository list means nothing has been loaded yet, so the list is fetched
        // through the loader.
        if (languageList.isEmpty()) {
            viewModelScope.launch {
                val language = LocaleUtil.getSystemLanguageCode().lowercase()
                languageLoader.loadLanguages(language, LoadCallback(this@LanguageViewModel, fromPage))
            }
        } else {
            viewModelScope.launch {
                filterLanguages(fromPage, languageList)
            }
        }
    }

    private fun filterLanguages(fromPage: String, all: List<Language>) {
        // The screen page publishes the repository's own objects and clears their selected flag,
        // which every other holder of those objects also sees.
        if (fromPage == "from_page_screen") {
            for (language in all) {
                language.selected = 0
            }
            languages.value = all
        } else {
            val mine = ArrayList<Language>()
            for (language in all) {
                // Only codes found in SupportedLanguages.LANGUAGES are kept, and each kept entry
                // is copied.
                if (SupportedLanguages.LANGUAGES.get(language.language) != null) {
                    mine.add(copyLanguage(language))
                }
            }
            languages.value = mine
        }
    }

    fun searchLanguages(str: String) {
        viewModelScope.launch {
            val languages = languages.value
            val searchLanguages = ArrayList<Language>()
            if (languages != null) {
                for (language in languages) {
                    // The name and full pinyin are lowercased before the substring test, but str
                    // is used as given.
                    if (language.name.lowercase().contains(str) || language.fullPinYin.lowercase().contains(str)) {
                        searchLanguages.add(language)
                    }
                }
            }
            // Flag 0 with a null list marks no match, which includes the case of no list loaded
            // yet; flag 1 carries the matches.
            if (searchLanguages.isEmpty()) {
                searchResult.value = SearchData(null, 0)
            } else {
                searchResult.value = SearchData(searchLanguages, 1)
            }
        }
    }

    class LoadCallback(
        val viewModel: LanguageViewModel,
        val fromPage: String
    ) : LanguageListLoader.LanguageLoadCallback {

        override fun onLanguagesLoaded(languages: List<Language>) {
            viewModel.loadState.value = 0
            // Filtering runs in the view model's scope, so it stops when the view model is
            // cleared.
            viewModel.viewModelScope.launch {
                viewModel.filterLanguages(fromPage, languages)
            }
        }

        override fun onNoResponse() {}

        override fun onFailure() {
            viewModel.loadState.value = -1
        }
    }
}
