/*
 * Reloads history from page one into the view model's flow and turns off load-more when that first
 * page holds fewer than 10 records.
 */
package history

import com.scwang.smart.refresh.layout.api.RefreshLayout as LoadMoreController
import historylist.HistoryViewModel

class LoadHistoryPageJob(
    private val viewModel: HistoryViewModel,
    private val callback: LoadMoreController?
) {
    suspend fun run() {
        viewModel.currentPage = 1
        val records = viewModel.textHistoryDao.getHistoryByPage(viewModel.currentPage)
        viewModel.historyFlow.value = records
        // Example: 7 records turns load-more off, while exactly 10 leaves it on.
        if (records.size < 10) {
            callback?.setEnableLoadMore(false)
        }
    }
}
