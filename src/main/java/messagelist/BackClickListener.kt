package messagelist

import android.view.View
import app.messages.MessageListActivity

class BackClickListener(private val activity: MessageListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
