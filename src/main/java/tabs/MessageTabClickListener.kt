package tabs

import android.content.Intent
import android.view.View
import app.main.MainActivity
import app.messages.MessageListActivity

/** The message tab: opens the message centre. */
class MessageTabClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, MessageListActivity::class.java))
    }
}
