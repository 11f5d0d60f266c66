/*
 * Holds an app-wide coroutine scope on the main dispatcher and an error-handler element to pass
 * when launching on it.
 */
package util

import kotlinx.coroutines.CoroutineExceptionHandler as CoroutineErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object AppScope {

    val exceptionLogger = ExceptionLogger()
    /**
     * Backed by a SupervisorJob, so one failing child leaves the scope and its siblings running.
     */
    val scope = createDefaultScope()
    /** Context for launches on the scope: the error handler. */
    val context: CoroutineContext get() = exceptionLogger

    /**
     * Keyed by CoroutineExceptionHandler.Key, so adding it to a context makes it that context's
     * handler.
     */
    class ExceptionLogger : AbstractCoroutineContextElement(CoroutineErrorHandler.Key),
        CoroutineErrorHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.toString()
        }
    }
}
