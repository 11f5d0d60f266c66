package login

/**
 * Receives the login SDK's outcome; subclasses override what they react to.
 */
open class LoginEventListener {
    open fun onLoginSuccess(type: String) {
    }

    open fun onEventError(type: String, code: String, reason: String, msg: String) {
    }

    /** The user picked Huawei sign-in on the login page. */
    open fun onHuaweiLoginRequested(type: String) {
    }
}
