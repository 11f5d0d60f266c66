package ESEs

import paging.LoadMoreCallback

class LoadHistoryCoroutine(
    private val viewModel: HistoryViewModel,
    private val callback: LoadMoreCallback?
) {
    /**
     * Always restarts at page 1 and does not clear the list before reporting it.
     */
    suspend fun run() {
        viewModel.page = 1
        val list = viewModel.historyDao.value
            .getHistoryByPage(viewModel.page)

        viewModel.listener.onLoaded(list)

        // Fewer than 10 rows is treated as the last page, so loading more is turned off.
        if (list.size < 10) {
            callback?.setLoadMoreEnabled(false)
        }
    }
}
