package androidx.camera.view

import androidx.lifecycle.lifecycleScope
import app.document.TransHistoryActivity
import com.renravex.translator.data.source.local.database.dao.DocumentTransHistoryDao
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's own listener: loading more of the document history appends the next page; a short
 * page is the last one.
 */
class S_2(private val target: Any) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val activity = target as TransHistoryActivity
        activity.lifecycleScope.launch {
            val page = ++activity.viewModel.pageIndex
            val rows = withContext(Dispatchers.IO) { activity.historyDao.getHistoryByPage(page) }
            activity.historyAdapter?.let {
                val start = it.items.size
                it.items.addAll(rows)
                it.notifyItemRangeInserted(start, rows.size)
            }
            refreshLayout.finishLoadMore()
            if (rows.size < DocumentTransHistoryDao.PAGE_SIZE) {
                refreshLayout.setEnableLoadMore(false)
            }
        }
    }
}
