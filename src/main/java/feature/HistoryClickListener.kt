package feature

import GARBEVAN.MessageDialogFragment
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.document.TransHistoryActivity
import bus.MessageBus
import com.renravex.translator.R
import com.renravex.translator.domain.model.event.MsgAnyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Kind 0, the clear button of the document history: after a confirmation every row is deleted and
 * the document screen is told to empty its list too (event 3 with a text payload).
 */
class HistoryClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as TransHistoryActivity
                val dialog = MessageDialogFragment()
                dialog.setTitle(activity.getString(R.string.confirm_delete))
                dialog.confirmListener = View.OnClickListener {
                    activity.lifecycleScope.launch {
                        withContext(Dispatchers.IO) { activity.historyDao.deleteAll() }
                        activity.historyAdapter?.setItems(emptyList())
                        TransHistoryActivity.checkEmpty(activity)
                        MessageBus.getInstance().post(MsgAnyEvent(3, "clear"))
                    }
                }
                dialog.showIn(activity)
            }
        }
    }
}
