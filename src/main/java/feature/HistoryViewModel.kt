package feature

import androidx.lifecycle.ViewModel

/** The history list's paging: the last page loaded (pages start at 1). */
class HistoryViewModel : ViewModel() {
    var pageIndex = 1
}
