package app.camera

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows the view model's events for the fragment's lifetime (collectUiEvents). [completion] is
 * the caller's continuation slot; nothing is passed in it.
 */
class ObserveStateBlock(
    private val fragment: CameraFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectUiEvents()
    }
}
