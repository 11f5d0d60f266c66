package feature

import app.document.TransHistoryActivity
import com.renravex.translator.data.source.local.database.dao.DocumentTransHistoryDao
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the first page of the stored history, or the empty view when there is none. */
class LoadHistoryTask(
    private val activity: TransHistoryActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.pageIndex = 1
        val page = withContext(Dispatchers.IO) { activity.historyDao.getHistoryByPage(1) }
        activity.historyAdapter?.setItems(page)
        if (page.isEmpty()) {
            TransHistoryActivity.checkEmpty(activity)
        }
        if (page.size < DocumentTransHistoryDao.PAGE_SIZE) {
            activity.binding?.refreshLayout?.setEnableLoadMore(false)
        }
    }
}
