/*
 * Forwards a language picked in the target dialog to the host's view model with its recent-history
 * flag; a null language or view model sends nothing.
 */
package app.ocr

import languageselect.CameraLanguageSelectedDialog as LanguageSelectDialog
import com.renravex.translator.domain.model.Language

class TargetLanguageCallback(
    val host: Router
) : LanguageSelectDialog.LanguageSelectCallback {

    override fun onLanguageSelected(bean: Language?, isFromRecentHistory: Boolean) {
        host.viewModel?.handleAction(
            ViewAction.TargetLanguageAfterSelectAction(bean ?: return, isFromRecentHistory)
        )
    }
}
