/*
 * Acts as a popup's confirm action: it launches the deletion of one history row in the fragment's
 * lifecycle scope.
 */
package ESEs

import androidx.lifecycle.lifecycleScope
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.launch
import popup.SimplePopup
import app.document.DocTransFragment

class DeleteHistoryCallback(
    private val fragment: DocTransFragment,
    private val position: Int,
    private val historyBean: DocumentTransHistoryBean
): SimplePopup.Callback {
    override fun onAction() {
        // Because the coroutine is tied to the fragment's lifecycle, it is cancelled if that
        // lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            DeleteHistoryCoroutine(
                fragment,
                position,
                historyBean
            ).run()
        }
    }

}
