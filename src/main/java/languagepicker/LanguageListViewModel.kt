/*
 * Builds the language list for a picker page and publishes every change through one state flow. A
 * SelectionRequest fills `languages`, marks the entry whose code matches, builds a section index
 * from first pinyin letters, and publishes the list. It then publishes the caller's list as the
 * recent languages. A ContentRequest filters the same `languages` list that the last
 * SelectionRequest filled, so searches depend on a load having run first. An empty query restores
 * the full list and its index.
 */
package languagepicker

import android.app.Application
import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import language.LanguageCatalog
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import SSsSS.CameraLanguageStore
import repository.LanguageRepository
import util.AppResources as ResUtil
import utils.HandlerUtils as ThreadUtil

class LanguageListViewModel(app : Application) : AndroidViewModel(app) {
    
    /**
     * Starts as an empty list with no section index, so collectors get a valid loaded state before
     * any request.
     */
    val state = MutableStateFlow<LanguageListState>(LanguageListState.LanguageListLoaded(ArrayList(), null))
    val stateFlow: StateFlow<LanguageListState> = state.asStateFlow()
    
    /**
     * Both list-loaded states publish this very list, not a copy, and each SelectionRequest clears
     * and refills it.
     */
    val languages = ArrayList<Language>()
    
    var searchJob: Job? = null
    var loadJob: Job? = null
    /**
     * Stays -1 until the first SelectionRequest; 1900 picks the common-language branch.
     */
    var pageId = -1
    /**
     * Maps a list position plus one to the section letter that starts there; key 0 always holds
     * "#".
     */
    val sectionIndex = SparseArray<String>()
    /**
     * Scratch map used to build sectionIndex, emptied after each load.
     */
    val sectionTitles = hashMapOf<Int, String>()
    
    fun handleAction(action: LanguageViewAction) {
        if (action is LanguageViewAction.SelectionRequest) {
            val selectedCode = action.selectedCode
            val isSource = action.includeAuto
            val selectedLanguages = action.languages
            pageId = action.pageId
            
            languages.clear()
            
            loadJob = viewModelScope.launch {
                // Other pages take their entries from the store's pendingHistory list, which is
                // cleared and refilled here, so the store's own list changes too.
                val isTargetLanguageDialog = pageId == 1900
                
                val languageBean = languages
                if (isTargetLanguageDialog) {
                    languageBean.addAll(LanguageCatalog.getCommonLanguages())
                } else {
                    val customLanguages = CameraLanguageStore.getInstance().pendingHistory
                    customLanguages.clear()
                    
                    // When the target is Chinese the common languages are offered; otherwise only
                    // the single "zh-CHS" entry is offered.
                    if (CameraLanguageStore.getInstance().isTargetChinese()) {
                        customLanguages.addAll(LanguageCatalog.getCommonLanguages())
                    } else {
                        val chineseTitle = ResUtil.getString(R.string.ojyd)
                        customLanguages.add(LanguageCatalog.findLanguage("zh-CHS", chineseTitle))
                    }
                    // filterNotNull drops any null entry before it reaches the published list.
                    languageBean.addAll(customLanguages.filterNotNull())
                }
                // The auto entry with code "-1" goes first only on page 1900 when includeAuto is
                // set, so it takes list index 0 and section key 1.
                if (pageId == 1900 && isSource) {
                    val autoTitle = ResUtil.getString(R.string.auto_language_title)
                    languageBean.add(0, LanguageRepository.getInstance().buildLanguage("-1", autoTitle))
                }
                
                sectionIndex.clear()
                sectionTitles[defaultIndex] = "#"
                // Only the first language with a given letter gets a key, because containsValue
                // skips letters already seen. For example, firstPinYin values A, A, B give keys
                // 0:"#", 1:"A", 3:"B".
                for ((index, language) in languages.withIndex()) {
                    val sectionPosition = index + 1
                    // Every entry is reset, so at most the entries whose code equals selectedCode
                    // stay marked 1.
                    if (TextUtils.equals(selectedCode, language.language)) {
                        language.selected = 1
                    } else {
                        language.selected = 0
                    }
                    val languageCode = language.language
                    val pyIndex = language.firstPinYin
                    if (!sectionTitles.containsValue(language.firstPinYin)) {
                        sectionTitles[sectionPosition] = language.firstPinYin
                    }
                }
                
                // SparseArray keeps its keys in ascending order, so the index reads in list order
                // whatever order the hash map gives.
                for (values in sectionTitles.entries) {
                    sectionIndex.put(values.key, values.value)
                }
                // 填充数据
                state.value = LanguageListState.LanguageListLoaded(languageBean, sectionIndex)
                
                // 清理数据
                sectionTitles.clear()
                // Applies the same selected flags to the caller's list before it is published as
                // the recent languages about 10 ms later.
                for (language in selectedLanguages) {
                    if (TextUtils.equals(selectedCode, language.language)) {
                        language.selected = 1
                    } else {
                        language.selected = 0
                    }
                }
                // The flow holds one value, so this state replaces the loaded-list state as the
                // current value.
                val task = Runnable { state.value = LanguageListState.RecentLanguagesLoaded(selectedLanguages) }
                ThreadUtil.postDelayed(10L, task)
            }
        } else if (action is LanguageViewAction.ContentRequest) {
            // Cancelling the earlier search keeps an older query from publishing after a newer
            // one.
            searchJob?.cancel()
            val searchText = action.query
            // An empty query shows the side index again and republishes the full list with its
            // index.
            if (TextUtils.isEmpty(searchText)) {
                state.value = LanguageListState.LoadingChanged(false)
                state.value = LanguageListState.SideListVisibilityChanged(true)
                state.value = LanguageListState.LanguageListLoaded(languages, sectionIndex)
            } else {
                searchJob = viewModelScope.launch {
                    val searchLanguages = ArrayList<Language>()
                    for (language in languages) {
                        val langName = language.name
                        // The match is a case-sensitive substring test on the display name or the
                        // full pinyin.
                        if (langName.contains(searchText) || language.fullPinYin.contains(searchText)) {
                            searchLanguages.add(language)
                        }
                    }
                    searchLanguages.toString()
                    
                    // With no match, only LoadingChanged(true) is sent and the list shown before
                    // is left in place.
                    if (searchLanguages.isEmpty()) {
                        state.value = LanguageListState.LoadingChanged(true)
                    } else {
                        state.value = LanguageListState.SideListVisibilityChanged(false)
                        // The flow keeps only its latest value, so the short pauses give a
                        // collector time to see each state before the next one replaces it.
                        delay(10L)
                        state.value = LanguageListState.LanguageListLoaded(searchLanguages, null)
                        delay(10L)
                        state.value = LanguageListState.LoadingChanged(false)
                    }
                }
            }
        }
    }
    
    companion object {
        const val defaultIndex = 0
    }
    
    /**
     * Cancels any load or search coroutine still running.
     */
    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
        searchJob?.cancel()
    }
}
