package messagelist

import android.view.View
import app.recycler.BaseLayoutItem
import app.recycler.ItemViewHolder
import com.renravex.translator.R
import com.tools.pay.entity.PushMessage
import utils.DateUtils

class PushMessageItemBinder : BaseLayoutItem<PushMessage>(R.layout.item_push_message) {
    override fun bind(vh: ItemViewHolder, data: PushMessage, pos: Int) {
        vh.setText(R.id.push_message_title, data.title)
        vh.setText(R.id.push_message_content, data.content)
        vh.setText(R.id.push_message_time, DateUtils.formatDateTime(data.time))
        vh.findView<View>(R.id.push_message_unread)?.visibility = if (data.isRead) View.INVISIBLE else View.VISIBLE
    }
}
