package listener

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import fb.TextTranslateFragment
import kotlinx.coroutines.launch
import manager.TextTransHistoryRepository

/**
 * Deletes every saved text translation and hides the recent list.
 */
object ClearHistoryClickHandler : (View) -> Unit {
    override fun invoke(v: View) {
        val fragment = FragmentManager.findFragment<TextTranslateFragment>(v)
        fragment.lifecycleScope.launch {
            TextTransHistoryRepository.dao.clear()
            fragment.historyAdapter?.setItems(emptyList())
            fragment.showHistory(emptyList(), false)
            fragment.setHistoryVisibility(false)
        }
    }
}
