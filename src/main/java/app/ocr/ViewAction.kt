package app.ocr

import com.renravex.translator.domain.model.Language

/** What the photo screen asks of its view model. */
abstract class ViewAction {
    object ShowSourceLanguagesAction : ViewAction()

    object ShowTargetLanguagesAction : ViewAction()

    object ConfirmLanguagesAction : ViewAction()

    object SaveResultAction : ViewAction()

    data class SourceLanguageAfterSelectAction(val language: Language, val isRecentList: Boolean) : ViewAction()

    data class TargetLanguageAfterSelectAction(val language: Language, val isRecentList: Boolean) : ViewAction()
}
