package actions

import android.content.Context
import android.content.Intent
import android.view.View
import app.home.FeedbackActivity
import app.home.HomeActivity

class FeedbackLauncher(private val activity: HomeActivity) {

operator fun invoke(view: View) {
    val context: Context? = activity
    if (context != null) {
        context.startActivity(Intent(context, FeedbackActivity::class.java))
    }
}

}
