/*
 * Adds a new history record. It shows the button row, puts the record at the top of the adapter's
 * list and refreshes it, then writes it to the database on the IO dispatcher.
 */
package ESEs

import android.view.View
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.document.DocTransFragment

class InsertHistoryCoroutine(
    private val scope: CoroutineScope,
    private val fragment: DocTransFragment,
    private val historyBean: DocumentTransHistoryBean
) {

    fun run() {
        fragment.binding?.apply {
            buttonRow?.visibility = View.VISIBLE
        }
        fragment.adapter?.apply {
            items.add(0, historyBean)
            notifyDataSetChanged()
        }
        // The insert is launched but not awaited, so run returns before the database write
        // finishes.
        scope.launch(Dispatchers.IO) {
            InsertHistoryDbCoroutine(historyBean).run()
        }
    }

}
