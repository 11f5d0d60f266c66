/*
 * Reloads history from page 1 and hands the list to the view model's listener.
 */
package ESEs

import com.scwang.smart.refresh.layout.api.RefreshLayout as LoadMoreCallback
import feature.HistoryViewModel

class LoadHistoryCoroutine(
    private val viewModel: HistoryViewModel,
    private val callback: LoadMoreCallback?
) {
    suspend fun run() {
        viewModel.pageIndex = 1
        val list = viewModel.historyDao.value
            .getHistoryByPage(viewModel.pageIndex)

        viewModel.listener.onLoaded(list)

        // A page with fewer than 10 rows counts as the last one, so a page of 7 turns load-more
        // off.
        if (list.size < 10) {
            callback?.setEnableLoadMore(false)
        }
    }
}
