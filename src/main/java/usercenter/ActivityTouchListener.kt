package usercenter

import android.content.Intent
import android.view.View
import app.home.UserCenterActivity
import com.renravex.translator.R

/** The top bar's share button: shares the app's name and page through the system share sheet. */
class ActivityTouchListener(private val activity: UserCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + activity.getString(R.string.text_share_url))
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.about_share)))
    }
}
