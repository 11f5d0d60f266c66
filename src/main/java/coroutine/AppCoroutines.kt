package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object AppDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}

/** The application-wide scope (CoroutineScopes.appScope). */
val AppGlobalScope: CoroutineScope
    get() = CoroutineScopes.appScope()

fun CoroutineScope.launchJob(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)
