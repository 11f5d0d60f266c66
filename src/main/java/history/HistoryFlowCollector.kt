/*
 * Collects the view model's history flow while the fragment is at least CREATED. For each
 * non-empty list, it fills the adapter and hides the root layout in favour of the title view.
 */
package history

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import translate.history.HistoryFragment

class HistoryFlowCollector(private val owner: HistoryFragment) {
    suspend fun run() {
        // repeatOnLifecycle cancels the collection when the lifecycle drops below CREATED and
        // starts it again when it returns.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val viewModel = owner.viewModel
            viewModel.historyFlow.collect { historyList ->
                if (historyList != null) {
                    val iterator = historyList.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        owner.logTag
                        bean.toString()
                    }
                    // Null or empty lists leave the adapter and visibility untouched.
                    if (!historyList.isEmpty()) {
                        owner.adapter?.setItems(historyList)
                        owner.binding?.rootLayout?.visibility = View.GONE
                        owner.binding?.titleView?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
