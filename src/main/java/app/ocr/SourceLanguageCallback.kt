/*
 * Forwards a language picked in the source dialog to the host's view model with its recent-history
 * flag; a null language or view model sends nothing.
 */
package app.ocr

import languageselect.CameraLanguageSelectedDialog as LanguageSelectDialog
import com.renravex.translator.domain.model.Language

class SourceLanguageCallback(
    val host: Router
) : LanguageSelectDialog.LanguageSelectCallback {

    override fun onLanguageSelected(bean: Language?, isFromRecentHistory: Boolean) {
        host.viewModel?.handleAction(
            ViewAction.SourceLanguageAfterSelectAction(bean ?: return, isFromRecentHistory)
        )
    }
}
