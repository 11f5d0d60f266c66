package SYLENIX

import androidx.lifecycle.ViewModelProvider
import app.messages.MessageListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import messagelist.MessageListViewModel

/** Pull-to-refresh of the message list loads page 1 again; pulling up loads the next page. */
class OaidCallbackAdapter(private val activity: MessageListActivity) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        ViewModelProvider(activity)[MessageListViewModel::class.java].apply {
            pageIndex = 1
            loadPage(1)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        ViewModelProvider(activity)[MessageListViewModel::class.java].apply {
            pageIndex++
            loadPage(pageIndex)
        }
    }
}
