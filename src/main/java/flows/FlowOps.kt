package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowOps {
    /**
     * The flow without repeats of the value just collected, so a state flow collected again after
     * the screen comes back does not hand over its last event a second time.
     */
    fun <T> adapt(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
