/*
 * Removes one history record, first from the adapter's list and its on-screen rows, then from the
 * local database.
 */
package ESEs

import android.view.View
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import app.document.DocTransFragment
import util.AppResources

class DeleteHistoryCoroutine(
    private val fragment: DocTransFragment,
    private val position: Int,
    private val historyBean: DocumentTransHistoryBean
) {

    suspend fun run() {
        fragment.adapter?.run {
            items.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the rows after the removed one so their positions shift. For example, with 5
            // items and position 2, 4 items remain and rows 2 to 3 are rebound.
            notifyItemRangeChanged(position, itemCount - position)
        }
        // Hides the button row once no items are left, and also when the adapter is null.
        if ((fragment.adapter?.items?.size ?: 0) == 0) {
            fragment.binding?.buttonRow?.visibility = View.GONE
        }
        AppDatabase.getDatabase(AppResources.getContext()).documentTransHistoryDao()
            .delete(historyBean)
    }

}
