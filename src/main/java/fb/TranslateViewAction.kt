package fb

/**
 * Clicks on the result's copy button (primary) and on the target language (secondary).
 */
sealed class TranslateViewAction : InputAction() {
    object Primary : TranslateViewAction()

    object Secondary : TranslateViewAction()
}
