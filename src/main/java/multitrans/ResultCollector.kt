package multitrans

import app.camera.TranslatorEvent
import app.multipic.MultiPicTransActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the language names each time the pair changes. */
class ResultCollector(
    private val activity: MultiPicTransActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.languages.viewState.collect { event ->
            if (event is TranslatorEvent.ShowLanguageEvent) {
                activity.setLanguageLabels(event.sourceLanguageName, event.targetLanguageName)
            }
        }
    }
}
