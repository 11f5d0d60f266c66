/*
 * Collects the camera view model's view state and feeds it, through FlowExtensions.adapt, into a
 * UiEventCollector bound to this fragment while the lifecycle is at least CREATED.
 */
package app.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import flows.FlowOps as FlowExtensions
import kotlinx.coroutines.flow.asStateFlow

internal suspend fun CameraFragment.collectUiEvents() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // A null view model ends this run of the block without collecting anything.
        val viewModel = viewModel ?: return@repeatOnLifecycle
        FlowExtensions.adapt(viewModel.viewState.asStateFlow().flowWithLifecycle(lifecycle))
            .collect(UiEventCollector(this@collectUiEvents))
    }
}
