package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** A scope for work that outlives a screen, and its base context for callers that add a dispatcher. */
object ScopeHolder {
    val context: CoroutineContext = SupervisorJob()
    val scope = CoroutineScope(context)
}
