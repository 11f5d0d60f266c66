package login

import ESSE.ResultCallback
import android.widget.Toast
import com.base.subscribe.module.login.ALiLoginActivity
import com.renravex.translator.R
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User

/**
 * Hears the Alipay login started on the login screen: success closes the screen with RESULT_OK.
 */
class LoginCallback(private val activity: ALiLoginActivity) : LoginListener {
    override fun onStart() {
    }

    override fun onSuccess(user: User?) {
        PaySdk.onLoginSuccess()
        ResultCallback(activity, 0).invoke(user)
    }

    override fun onError(code: Int, messageInfo: String, message: String) {
        Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show()
    }
}
