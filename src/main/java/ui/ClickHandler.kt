package ui

import android.view.View
import GARBEVAN.MessageDialogFragment
import androidx.lifecycle.lifecycleScope
import history.ClearHistoryJob
import kotlinx.coroutines.launch
import translate.history.HistoryFragment

/**
 * Click dispatcher: the kind picks the target's type and the action.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            9 -> {
                val fragment = target as HistoryFragment
                val dialog = MessageDialogFragment()
                dialog.setTitle(fragment.getString(2131820744))
                dialog.confirmListener = View.OnClickListener {
                    fragment.stopPlayback()
                    fragment.lifecycleScope.launch { ClearHistoryJob(fragment).run() }
                }
                dialog.showIn(fragment)
            }
        }
    }
}
