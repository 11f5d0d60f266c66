package messagelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messages.MessageListActivity
import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageListViewModel : ViewModel() {

    companion object {
        const val PAGE_SIZE = 20
    }

    var pageIndex = MessageListActivity.INITIAL_INDEX

    /** The messages shown; null until the first page has loaded. */
    val messages = MutableStateFlow<List<PushMessage>?>(null)

    /** The page of each finished load. */
    val loadedPages = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** Page 1 replaces the list, a later page is appended to it. */
    fun loadPage(page: Int) {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) { PayPush.getMessages(page, PAGE_SIZE) }
            messages.value = if (page <= 1) list else messages.value.orEmpty() + list
            loadedPages.emit(page)
        }
    }
}
