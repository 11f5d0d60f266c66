/*
 * Handles the two actions of a history item's popup. The primary action opens a confirmation
 * dialog whose confirm listener receives the item's position, bean and fragment to do the removal.
 * The secondary action copies the bean's translated text to the clipboard and shows a success
 * toast.
 */
package translate.history

import util.ClipboardUtils
import util.AppResources as AppContext
import utils.Toasts as ToastUtils
import GARBEVAN.MessageDialogFragment
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import popup.ActionPopup
import history.DeleteClickListener as DeleteConfirmListener

class DeleteItemCallback(private val position: Int, private val bean: TextTransHistoryBean,
                         private val fragment: HistoryFragment) : ActionPopup.Listener {
    override fun onPrimaryAction() {
        MessageDialogFragment().apply {
            fragment.getString(R.string.note_remove_translation).also {
                setTitle(
                    it
                )
            }
            confirmListener = DeleteConfirmListener(position, bean, fragment)
        }.showIn(fragment)
    }
    override fun onSecondaryAction() {
        ClipboardUtils.copyText(AppContext.getContext(), bean.dstContent)
        ToastUtils.showLongResource(R.string.copy_success)
    }
}
