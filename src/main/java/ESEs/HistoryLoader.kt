/*
 * Loads the saved history off the main thread, then publishes it to the view model's list.
 */
package ESEs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryLoader(
    private val viewModel: TranslateViewModel
) {

    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            QueryHistoryTask.run()
        }

        // This runs back on the caller's context, because LiveData's `value` may only be set on
        // the main thread.
        viewModel.historyList.value = result
    }
}
