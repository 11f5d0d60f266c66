package actions

import android.content.Context
import android.content.Intent
import android.view.View
import app.home.UserCenterActivity
import app.messages.MessageListActivity

class MessageListLauncher(private val activity: UserCenterActivity) {

operator fun invoke(view: View) {
    val context: Context? = activity
    if (context != null) {
        context.startActivity(Intent(context, MessageListActivity::class.java))
    }
}

}
