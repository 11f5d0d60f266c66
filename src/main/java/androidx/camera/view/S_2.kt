package androidx.camera.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.document.TransHistoryActivity
import com.renravex.translator.data.source.local.database.dao.DocumentTransHistoryDao
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's own listener, used two ways: as the document history's load-more listener (target is the
 * TransHistoryActivity: appends the next page; a short page is the last one), and as an insets listener
 * (target is a top bar: pushed below the status bar by a top padding of the status bar's height).
 */
class S_2(private val target: Any) : OnLoadMoreListener, OnApplyWindowInsetsListener {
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

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bar = target as View
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        bar.setPadding(bar.paddingLeft, top, bar.paddingRight, bar.paddingBottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
