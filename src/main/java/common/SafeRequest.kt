package common

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A suspending block, what to do with its result and what to do when it throws.
 */
class SafeRequest<T> {
    var block: (suspend () -> T)? = null
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
}

/**
 * Hands an exception of the request's coroutine to its onError.
 */
class SafeRequestHandler(private val request: SafeRequest<*>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        request.onError?.invoke(exception)
    }
}

/**
 * Runs the request's block on the given context.
 */
class SafeRequestRunner<T>(
    private val context: CoroutineContext,
    private val request: SafeRequest<T>,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block = request.block ?: return
        val result = withContext(context) {
            block.invoke()
        }
        request.onSuccess?.invoke(result)
    }
}
