package messagelist

import android.view.View
import app.messages.MessageListActivity

/** A tap on the title scrolls the list back to the newest message. */
class TitleClickListener(private val activity: MessageListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding?.itemList?.scrollToPosition(MessageListActivity.INITIAL_INDEX)
    }
}
