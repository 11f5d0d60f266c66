/*
 * Defines the closed set of events raised from the translator's input screen. Events that carry
 * data are data classes. Events with no data are singleton objects, so matching them by identity
 * or with `is` works the same.
 */
package fb

import com.renravex.translator.domain.model.Language

/**
 * Because the class is sealed, a `when` over InputAction can cover every case without an else
 * branch.
 */
sealed class InputAction {
    data class ButtonTranslatorClickAction(val content: String) : InputAction()

    data class EdInputAfterTextChangeAction(val isEditing: Boolean, val content: String) : InputAction()

    data class EdInputFocusChangeAction(
        val isFocus: Boolean,
        val isHadSourceContent: Boolean,
        val content: String,
    ) : InputAction()

    /**
     * This content and the two TTS content fields are nullable, while the other text fields must
     * be non-null.
     */
    data class InputAreaPurgeClickAction(val inputContent: String?) : InputAction()

    data class InputAreaTtsPlayAction(val content: String?) : InputAction()

    data class InputCloseClickAction(val currentContent: String) : InputAction()

    object CopyClickAction : InputAction()

    object HistoryClickAction : InputAction()

    object ResultAreaCopyClickAction : InputAction()

    object InitAction : InputAction()

    object ResultAreaTtsStopAction : InputAction()

    object ShareClickAction : InputAction()

    object DismissClickAction : InputAction()

    object PasteClickAction : InputAction()

    object SwapLanguageClickAction : InputAction()

    object MicClickAction : InputAction()

    object KeyboardHideAction : InputAction()

    data class OnBackPressedAction(val isShowResult: Boolean, val currentContent: String) : InputAction()

    data class ResultAreaTtsPlayAction(val content: String?) : InputAction()

    /**
     * The source selection event carries the current input text, but the target selection event
     * below does not.
     */
    data class SourceLanguageAfterSelectAction(
        val isRecentList: Boolean,
        val language: Language,
        val inputContent: String?,
    ) : InputAction()

    data class TargetLanguageAfterSelectAction(
        val isRecentList: Boolean,
        val language: Language,
    ) : InputAction()
}
