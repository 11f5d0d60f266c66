package common

import ESSE.ColorClickableSpan
import ESSE.WebPageLauncher
import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.login.ALiLoginActivity

/**
 * The privacy policy link of the login screen.
 */
class PrivacyLinkSpan(private val activity: ALiLoginActivity, color: Int) : ColorClickableSpan(color) {
    override fun onClick(view: View) {
        WebPageLauncher.open(activity, activity.privacyUrl, activity.getString(R.string.str_privacy_policy))
    }
}
