package click

import android.view.View
import popup.ActionPopup

/**
 * The history popup's buttons, by kind: 5 runs the primary action (delete); it closes the popup
 * before its listener runs.
 */
class SecondaryClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> {
                val p = target as ActionPopup
                p.dismiss()
                p.listener?.onPrimaryAction()
            }
        }
    }
}
