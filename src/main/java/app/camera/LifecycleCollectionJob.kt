package app.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import extensions.FlowExtensions
import kotlinx.coroutines.flow.SSEE_2

/**
 * Runs until the fragment's lifecycle is destroyed. Each time it reaches CREATED again, the block
 * restarts with the current viewModel.
 */
internal suspend fun CameraFragment.collectUiEvents() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // A null viewModel skips collection for this pass only. The block is retried on the next
        // CREATED.
        val viewModel = viewModel ?: return@repeatOnLifecycle
        FlowExtensions.adapt(SSEE_2(viewModel.viewState).flowWithLifecycle(lifecycle))
            .collect(UiEventCollector(this@collectUiEvents))
    }
}
