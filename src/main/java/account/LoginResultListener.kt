/*
 * Reacts to events from the Base login flow by showing a toast for each outcome and reporting VIP
 * status to the optional onResult callback. On success it refetches the user before reporting.
 * Errors map code and reason to a message. A Huawei request closes the phone login page and runs
 * PaySdkManager.loginHuaWei, whose success updates UserManager first and then reports on the main
 * thread.
 */
package account

import androidx.fragment.app.FragmentActivity
import com.renravex.translator.R
import com.base.subscribe.PaySdkManager
import com.base.subscribe.UserManager
import com.callaren.phonelogin.PhoneLoginHelper
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import common.postToMain
import common.showLongResource
import coroutine.AppDispatchers
import coroutine.AppGlobalScope
import coroutine.launchJob
import login.LoginEventListener

//华为授权结果监听
class LoginResultListener(
    private val activity: FragmentActivity,
    private val onResult: ((Boolean) -> Unit)?
) : LoginEventListener() {

    override fun onLoginSuccess(type: String) {
        super.onLoginSuccess(type)
        showLongResource(R.string.Toast_me_20241008_110442_2418)
        // The user is queried on the io dispatcher; if the query returns null, onResult is never
        // called.
        AppGlobalScope.launchJob(AppDispatchers.io) {
            val user = UserAccount.queryUser()
            if (user != null) {
                onResult?.invoke(user.isVip)
            }

        }

    }

    override fun onEventError(type: String, code: String, reason: String, msg: String) {
        super.onEventError(type, code, reason, msg)
        // One-key login failures get their own message and skip the code mapping below.
        if (type == "one_key_login") {
            showLongResource(R.string.Toast_me_20240910_112307_2788_changed)
            return
        }

        // Code and reason are joined with an underscore, so code -1 with reason net_err gives
        // "-1_net_err"; any unmatched pair falls back to the generic network error text.
        val resId = when ("${code}_${reason}") {
            "-1_net_err" -> R.string.Toast_me_20240911_102659_5915
            "401_H4002" -> R.string.Toast_me_20250113_151930_6000
            "300_H3017" -> R.string.Tools_S_20250307_115911_5756
            else -> R.string.Toast_me_20240913_100424_7491_Unknownnetworkerror
        }
        showLongResource(resId)
    }


    override fun onHuaweiLoginRequested(type: String) {
        super.onHuaweiLoginRequested(type)
        PhoneLoginHelper.closeLoginPage()
        PaySdkManager.loginHuaWei(activity, object : LoginListener {
            override fun onError(code: Int, messageInfo: String, message: String) {
                showLongResource(R.string.Toast_me_20240913_100424_7491_Unknownnetworkerror)
            }

            override fun onStart() {
            }

            override fun onSuccess(user: User?) {
                PaySdk.onLoginSuccess()
                UserManager.updateUserInfo(user) {
                    showLongResource(R.string.Toast_me_20241008_110442_2418)
                    postToMain {
                        onResult?.invoke(user?.isVip == true)
                    }
                }
            }
        })
    }


}
