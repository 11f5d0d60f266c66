package fb

/**
 * The screen's own lifecycle and input-limit notices, beside the input actions.
 */
sealed class TranslateAction : InputAction() {
    object InputOverLimitAction : TranslateAction()

    object PauseAction : TranslateAction()

    object ResumeAction : TranslateAction()
}
