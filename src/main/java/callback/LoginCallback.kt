package callback

/**
 * What the login SDK reports while the login page is up.
 */
interface LoginCallback {
    fun onLoginStart(type: String)

    fun onLoginPageShown(type: String)

    fun onAuthStart(type: String)

    fun onAuthEnd(type: String)

    fun onLoginSuccess(type: String)

    fun onLoginCancel(type: String)

    fun onLoginError(code: String, reason: String, msg: String)

    fun onEventError(type: String, code: String, reason: String, msg: String)

    fun onAliPayError(aliCode: String, aliMsg: String)

    fun onLoginDismiss()

    fun onPageClose()

    fun onLoginFinish()
}
