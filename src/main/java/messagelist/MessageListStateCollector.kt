package messagelist

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.messages.MessageListActivity
import kotlinx.coroutines.CoroutineScope

/** Shows the loaded messages, or the empty state when there are none. */
class MessageListStateCollector(private val activity: MessageListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ViewModelProvider(activity)[MessageListViewModel::class.java]
        viewModel.messages.collect { list ->
            if (list == null) return@collect
            activity.getAdapter().setItems(list)
            activity.binding?.footerLayout?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
