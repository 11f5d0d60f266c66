package feature

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns load-more on only while a second page of history exists, so the footer never offers more
 * than the table holds.
 */
class RefreshHistoryTask(
    private val viewModel: HistoryViewModel,
    private val layout: SmartRefreshLayout?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val more = withContext(Dispatchers.IO) {
            viewModel.historyDao.value.getHistoryByPage(2).isNotEmpty()
        }
        layout?.setEnableLoadMore(more)
    }
}
