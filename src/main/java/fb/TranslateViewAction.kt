package fb

/**
 * Clicks on the result's copy button (primary), on the target language (secondary) and on the
 * result's full-screen button.
 */
sealed class TranslateViewAction : InputAction() {
    object Primary : TranslateViewAction()

    object Secondary : TranslateViewAction()

    object FullScreen : TranslateViewAction()
}
