package login

/**
 * Receives the login SDK's outcome; subclasses override what they react to.
 */
open class LoginEventListener {
    open fun onLoginSuccess(type: String) {
    }

    open fun onEventError(type: String, code: String, reason: String, msg: String) {
    }
}
