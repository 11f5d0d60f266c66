package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.base.subscribe.UserManager
import com.renravex.translator.R

/**
 * The signed-in account: shows its nickname; log out goes to the listener.
 */
class AccountDialog(context: Context) : Dialog(context, R.style.AppDialog) {
    fun interface Listener {
        fun onLogout()
    }

    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_account)
        findViewById<TextView>(R.id.tv_content)?.text = UserManager.getLocalUserInfo()?.nickName ?: ""
        findViewById<View>(R.id.cancel)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.confirm)?.setOnClickListener {
            dismiss()
            listener?.onLogout()
        }
    }
}
