package SYLENIX

import androidx.lifecycle.ViewModelProvider
import app.messages.MessageListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import messagelist.MessageListViewModel

/**
 * The first commit gives this name to two things: the message list's pull-to-refresh (page 1 again; pulling up loads
 * the next page) and the result callback of the device-id providers (OaidProvider.fetchDeviceId), which have no activity.
 */
open class OaidCallbackAdapter(private val activity: MessageListActivity?) : OnRefreshLoadMoreListener {
    constructor() : this(null)

    open fun handleOaidResult(supported: Boolean, oaid: String?) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        ViewModelProvider(activity ?: return)[MessageListViewModel::class.java].apply {
            pageIndex = 1
            loadPage(1)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        ViewModelProvider(activity ?: return)[MessageListViewModel::class.java].apply {
            pageIndex++
            loadPage(pageIndex)
        }
    }
}
