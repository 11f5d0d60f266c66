package common

import androidx.activity.OnBackPressedCallback
import com.base.subscribe.module.login.ALiLoginActivity

/**
 * Back on the login screen closes it without a result.
 */
class BackPressedCallback(private val activity: ALiLoginActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
