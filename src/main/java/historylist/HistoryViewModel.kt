package historylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import history.HistoryState
import history.LoadHistoryPageJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.AppResources

/**
 * The text history pages loaded so far, newest first.
 */
class HistoryViewModel : ViewModel() {
    val textHistoryDao by lazy { AppDatabase.getDatabase(AppResources.getContext()).textTransHistoryDao() }
    val historyFlow = MutableStateFlow<List<TextTransHistoryBean>?>(null)
    var currentPage = 1
    val state = MutableStateFlow<HistoryState?>(null)

    /** Loads the first page. */
    fun oneSentenceFlow(refreshLayout: RefreshLayout?) {
        viewModelScope.launch { LoadHistoryPageJob(this@HistoryViewModel, refreshLayout).run() }
    }

    /** Loads the next page after the ones shown. */
    fun refresh(refreshLayout: RefreshLayout) {
        viewModelScope.launch {
            currentPage++
            val records = textHistoryDao.getHistoryByPage(currentPage)
            historyFlow.value = (historyFlow.value ?: emptyList()) + records
            refreshLayout.finishLoadMore()
            if (records.size < 10) {
                refreshLayout.setEnableLoadMore(false)
            }
        }
    }
}
