package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application-wide scope: lives as long as the process, on the main thread. */
object CoroutineScopes {
    private val app = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun appScope(): CoroutineScope = app
}
