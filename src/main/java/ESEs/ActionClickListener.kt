/*
 * Handles a click by the `kind` given at construction, casting `target` to the type that kind
 * expects, so a mismatched pair throws ClassCastException on click. Kinds 0 to 7 finish a screen,
 * dismiss a dialog or pass the click to that class's static `onViewClick`. Kind 8 deletes the
 * selected rows of a list, and any other kind asks for confirmation on a `HistoryFragment`.
 */
package ESEs

import popup.SimplePopup
import agreement.AgreementDialog
import GARBEVAN.MessageDialogFragment
import login.LoginDialog
import android.view.View
import app.document.DocTransFragment
import app.ui.ClickDispatcher
import app.voice2.SimulTranslateFragment
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import com.media.picker.ui.MediaPickerActivity
import com.tools.pay.ui.VipAccountDialog
import translate.history.HistoryFragment

class ActionClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as DocTransFragment).activity?.finish()
            }
            1 -> {
                (target as LoginDialog).dismiss()
            }
            2 -> {
                ForeverVipBuySuccessDialog.onViewClick(target as ForeverVipBuySuccessDialog, v)
            }
            3 -> {
                PlNoSmsFrag.onViewClick(target as PlNoSmsFrag, v)
            }
            4 -> {
                // The agree callback runs before the dialog is dismissed, and is skipped when none
                // is set.
                val callback = (target as AgreementDialog).callback
                callback?.onAgree()
                (target as AgreementDialog).dismiss()
            }
            // The popup is dismissed first, then its listener action runs, if there is one.
            5 -> {
                (target as SimplePopup).dismiss()
                (target as SimplePopup).listener?.onAction()
            }
            6 -> {
                (target as MediaPickerActivity).finish()
            }
            7 -> {
                VipAccountDialog.onViewClick(target as VipAccountDialog, v)
            }
            8 -> {
                val fragment = target as SimulTranslateFragment
                val entities = fragment.adapter.entities
                // Walks from the end so removing index i never shifts rows not yet checked; with
                // rows 0 to 3 and rows 1 and 3 selected, 3 goes first, then 1.
                for (i in entities.size - 1 downTo 0) {
                    if (entities[i].isSelect) {
                        entities.removeAt(i)
                        fragment.adapter.notifyItemRemoved(i)
                        fragment.adapter.notifyItemRangeChanged(0, entities.size)
                    }
                }
                // Empties the selection once the selected rows are removed.
                fragment.selectedEntries.clear()
            }
            else -> {
                val fragment = target as HistoryFragment
                val dialog = MessageDialogFragment()
                dialog.setTitle(fragment.getString(2131820744))
                // Confirming is handed to `ClickDispatcher` with this fragment and kind 7.
                dialog.confirmListener = (
                    ClickDispatcher(
                        fragment,
                        7
                    )
                )
                dialog.showIn(fragment)
            }
        }
    }
}
