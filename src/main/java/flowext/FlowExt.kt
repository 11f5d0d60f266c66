package flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowExt {
    /** The first value of flow. */
    suspend fun first(flow: Flow<*>): Any? = flow.first()
}
