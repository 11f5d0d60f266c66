/*
 * Coroutine exception handler that passes every uncaught exception to the owner's onError, read at
 * failure time; when onError is null the exception is dropped.
 */
package ESSE

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CallbackExceptionHandler(val owner: ErrorCallbackHolder) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        owner.onError?.invoke(exception)
    }
}
