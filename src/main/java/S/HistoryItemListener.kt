/*
 * Handles the two actions of the popup for one history row. The primary action deletes the row's
 * record from the database and removes it from the list, and it does this inside the fragment's
 * lifecycle scope. The secondary action copies the row's translated text and confirms with a
 * toast.
 */
package S

import android.view.View
import app.App as ApplicationHolder
import util.ClipboardUtils as ClipboardHelper
import utils.Toasts as ToastHelper
import app.voice.VoiceTranslateFragment
import androidx.lifecycle.lifecycleScope
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean
import kotlinx.coroutines.launch
import popup.ActionPopup

class HistoryItemListener(
    private val belnoRelBean: BelnoRelBean,
    private val fragment: VoiceTranslateFragment,
    private val position: Int
) : ActionPopup.Listener {

    override fun onPrimaryAction() {
        fragment.lifecycleScope.launch {
            // Playback is matched by adapter position, so the entry being deleted stops playing
            // before it disappears.
            if (position == fragment.currentPlayBean.pos) {
                fragment.stopPlay()
            }

            AppDatabase.getDatabase(ApplicationHolder.context)
                .belnoRelDao()
                .deleteId(belnoRelBean.id)

            fragment.recordAdapter?.let { adapter ->
                val list = adapter.items
                // This removes the item at the position captured when the listener was built.
                list.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rows after the removed one shift down, so they are re-bound. For example,
                // removing position 2 from 5 items leaves 4, and positions 2 and 3 are refreshed.
                adapter.notifyItemRangeChanged(position, list.size - position)
            }

            // A missing adapter counts as an empty list
            if ((fragment.recordAdapter?.items?.size ?: 0) == 0) {
                // The empty layout is only ever shown here and never hidden, so a later insert has
                // to handle that itself.
                fragment.binding?.emptyLayout?.root?.visibility = View.VISIBLE
            }
        }
    }

    override fun onSecondaryAction() {
        ClipboardHelper.copyText(
            ApplicationHolder.context,
            belnoRelBean.dstContent
        )
        ToastHelper.showLongResource(R.string.copied_toast)
    }
}
