package util

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The body of a launched request: runs the config's block on [dispatcher] and hands the result to
 * its onSuccess. An exception propagates to the coroutine's [RequestExceptionHandler].
 */
class RequestBlock<T>(
    private val dispatcher: CoroutineDispatcher,
    private val config: RequestConfig<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(dispatcher) { config.block?.invoke() }
        config.onSuccess?.invoke(result)
    }
}
