package login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import ESEs.ActionClickListener
import ESEs.DispatchClickListener
import com.renravex.translator.R

/**
 * Asks for the privacy policy and user agreement before logging in; agreeing runs onConfirm.
 */
class LoginDialog(context: Context) : Dialog(context, R.style.AppDialog) {
    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_login)
        val privacyPolicy = "《" + context.getString(R.string.str_privacy_policy) + "》"
        val userProtocol = "《" + context.getString(R.string.str_user_protocol) + "》"
        findViewById<TextView>(R.id.tv_content)?.text =
            context.getString(R.string.str_login_protocol, privacyPolicy, userProtocol)
        findViewById<View>(R.id.cancel)?.setOnClickListener(ActionClickListener(this, 1))
        findViewById<View>(R.id.confirm)?.setOnClickListener(DispatchClickListener(this, 2))
    }
}
