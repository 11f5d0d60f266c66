/*
 * Gives LoginCallback implementations a base in which every callback here is a final no-op, except
 * onLoginSuccess and onEventError, which subclasses may override.
 */
package login

import androidx.annotation.CallSuper
import callback.LoginCallback
import com.tools.pay.PaySdk

open class DefaultLoginCallback : LoginCallback {
    final override fun onLoginCancel(type: String) {
    }

    final override fun onLoginError(code: String, reason: String, msg: String) {
    }

    /**
     * Overrides must call super, or PaySdk is no longer told about a successful login.
     */
    @CallSuper
    override fun onLoginSuccess(type: String) {
        PaySdk.onLoginSuccess()
    }

    final override fun onLoginFinish() {
    }

    override fun onEventError(type: String, code: String, reason: String, msg: String) {
    }

    final override fun onLoginStart(type: String) {
    }

    final override fun onLoginPageShown(type: String) {
    }

    final override fun onLoginDismiss() {
    }

    final override fun onPageClose() {
    }

    final override fun onAuthStart(type: String) {
    }

    final override fun onAuthEnd(type: String) {
    }

    final override fun onAliPayError(aliCode: String, aliMsg: String) {
    }
}
