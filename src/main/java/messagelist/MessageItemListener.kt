package messagelist

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.messages.MessageListActivity
import app.recycler.ItemViewHolder
import app.recycler.OnItemClickListener
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tallaTec.markPushRead

/** Tapping an unread message marks it read and redraws its row. */
class MessageItemListener(
    private val activity: MessageListActivity,
    private val recyclerView: RecyclerView,
) : OnItemClickListener<PushMessage> {
    override fun onItemClick(v: View, vh: ItemViewHolder, item: Any) {
        val message = item as PushMessage
        if (message.isRead) return
        activity.lifecycleScope.launch {
            if (withContext(Dispatchers.IO) { markPushRead(message)() }) {
                message.isRead = true
                recyclerView.adapter?.notifyItemChanged(vh.bindingAdapterPosition)
            }
        }
    }

    override fun onItemRecycled(vh: ItemViewHolder) {
    }
}
