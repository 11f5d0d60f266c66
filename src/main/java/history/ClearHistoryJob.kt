/*
 * Clears the stored text history, empties the adapter, then refreshes the empty-state view.
 */
package history

import translate.history.HistoryFragment

class ClearHistoryJob(private val owner: HistoryFragment) {
    suspend fun run() {
        owner.textHistoryDao.clear()
        owner.adapter?.setItems(emptyList())
        owner.toggleEmptyState()
    }
}
