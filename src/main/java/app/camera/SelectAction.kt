/*
 * Lists the language-selection actions: four stateless singletons, plus source and target picks
 * that carry the chosen language and whether it came from the recent list.
 */
package app.camera

import com.renravex.translator.domain.model.Language

sealed class SelectAction {
    object NoneSelectAction : SelectAction()
    object SwapSelectAction : SelectAction()
    object ReverseSelectAction : SelectAction()
    object ClearSelectAction : SelectAction()
    data class SourceLanguageAfterSelectAction(val isRecentList: Boolean, val language: Language) : SelectAction()
    data class TargetLanguageAfterSelectAction(val isRecentList: Boolean, val language: Language) : SelectAction()
}
