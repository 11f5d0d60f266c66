package common

import ESSE.ColorClickableSpan
import ESSE.WebPageLauncher
import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.login.ALiLoginActivity

/**
 * kind 0 (the only one): the user agreement link of the login screen, target ALiLoginActivity.
 */
class ColoredClickSpan(color: Int, val kind: Int, private val target: Any) : ColorClickableSpan(color) {
    override fun onClick(view: View) {
        val activity = target as ALiLoginActivity
        WebPageLauncher.open(activity, activity.protocolUrl, activity.getString(R.string.str_user_protocol))
    }
}
