package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object LifecycleRepeater {
    /** Runs block each time owner reaches state, cancelling it when owner drops below. */
    fun repeatOn(
        scope: CoroutineScope,
        owner: LifecycleOwner,
        state: Lifecycle.State,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch { owner.repeatOnLifecycle(state, block) }
}
