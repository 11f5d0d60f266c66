package messagelist

import androidx.lifecycle.ViewModelProvider
import app.messages.MessageListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Ends the pull-to-refresh or the load of the next page each time a page has loaded. [completion] is the caller's continuation
 * slot; nothing is passed in it.
 */
class MessageListLoadTask(
    private val activity: MessageListActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ViewModelProvider(activity)[MessageListViewModel::class.java]
        viewModel.loadedPages.collect {
            activity.binding?.refreshLayout?.finishRefresh()
            activity.binding?.refreshLayout?.finishLoadMore()
        }
    }
}
