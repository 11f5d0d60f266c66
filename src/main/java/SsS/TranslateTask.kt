package SsS

import DORRITOR.TranslateRepository
import app.floatball.AnimatedOverlayView
import com.renravex.translator.domain.model.TextTranslatorRequestParams
import kotlinx.coroutines.CoroutineScope
import utils.HandlerUtils

/**
 * The drag translation request LoadStartupTask launches: the overlay's text from its source into its target
 * language; a failure stops the loading animation and shows the overlay's error.
 */
fun TranslateTask(overlay: AnimatedOverlayView, content: String): suspend CoroutineScope.() -> Unit = {
    TranslateRepository().translateText(
        TextTranslatorRequestParams(overlay.sourceLanguage, overlay.targetLanguage, content),
        DragTranslationSuccessHandler(overlay.sourceLanguage, overlay.targetLanguage, overlay)
    ) { _, _ ->
        HandlerUtils.cancelCallbacks("NET_WORK_TOKEN")
        overlay.showLoading(false)
        overlay.showError(true)
    }
}
