package SYLENIX

import androidx.lifecycle.ViewModelProvider
import app.messages.MessageListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import messagelist.MessageListViewModel

/** Pull-to-refresh of the message list: loads page 1 again. */
class OaidCallbackAdapter(private val activity: MessageListActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        ViewModelProvider(activity)[MessageListViewModel::class.java].apply {
            pageIndex = 1
            loadPage(1)
        }
    }
}
