package languagepicker

import android.util.SparseArray
import com.renravex.translator.domain.model.Language

/**
 * What the camera language sheet shows: the list with its side index, the recent languages, and
 * which of the search, empty and side-index views are visible.
 */
sealed class LanguageListState {
    class LanguageListLoaded(val languages: List<Language>, val indicators: SparseArray<String>?) : LanguageListState()
    class RecentLanguagesLoaded(val languages: List<Language>) : LanguageListState()
    class LoadingChanged(val loading: Boolean) : LanguageListState()
    class SearchVisibilityChanged(val visible: Boolean) : LanguageListState()
    class SideListVisibilityChanged(val visible: Boolean) : LanguageListState()
}
