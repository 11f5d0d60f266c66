package click

import android.view.View
import popup.ActionPopup

/**
 * The history popup's buttons, by kind: 5 runs the primary action (delete), 7 the secondary one
 * (copy), ESEs.DispatchClickListener's kind 7. Each closes the popup before its listener runs.
 */
class SecondaryClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> {
                val p = target as ActionPopup
                p.dismiss()
                p.listener?.onPrimaryAction()
            }
            7 -> {
                val p = target as ActionPopup
                p.dismiss()
                p.listener?.onSecondaryAction()
            }
        }
    }
}
