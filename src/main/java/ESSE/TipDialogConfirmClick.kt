/*
 * Confirm handler that runs the tip dialog's optional callback, then dismisses the dialog.
 */
package ESSE

import android.view.View
import tip.TipDialog

class TipDialogConfirmClick(val sheet: TipDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        sheet.callback?.invoke()
        sheet.dismiss() // 关闭Dialog
    }
}
