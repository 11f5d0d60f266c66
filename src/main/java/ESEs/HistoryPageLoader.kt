/*
 * Adds the next page of translation history from the view model's DAO to its history list and
 * finishes the load-more action, turning load-more off once a page comes back short.
 */
package ESEs

import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.scwang.smart.refresh.layout.api.RefreshLayout as LoadMoreController
import feature.HistoryViewModel as TransHistoryViewModel

class HistoryPageLoader(private val viewModel: TransHistoryViewModel, private val loader: LoadMoreController) {

    //加载分页数据
    fun load() {
        // The index is raised before the query, so each call asks for the page after the one
        // fetched last.
        viewModel.pageIndex++
        val page: List<DocumentTransHistoryBean> =
            viewModel.historyDao.value.getHistoryByPage(viewModel.pageIndex)
        // If historyList holds null, the safe call gives null and the fetched page is dropped.
        viewModel.historyList.value = viewModel.historyList.value?.plus(page)
        loader.finishLoadMore()
        // 返回不足 10 条时停止加载更多
        if (page.size < 10) {
            loader.setEnableLoadMore(false)
        }
    }

}
