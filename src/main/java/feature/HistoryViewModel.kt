package feature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import util.AppResources

/** The document history page's rows and paging: the last page loaded (pages start at 1). */
class HistoryViewModel : ViewModel() {
    var pageIndex = 1
    val historyDao = lazy { AppDatabase.getDatabase(AppResources.getContext()).documentTransHistoryDao() }
    val historyList = MutableLiveData<List<DocumentTransHistoryBean>>()

    /** A first page takes the place of the rows held. */
    val listener = OnLoaded { historyList.value = it }

    fun interface OnLoaded {
        fun onLoaded(list: List<DocumentTransHistoryBean>)
    }
}
