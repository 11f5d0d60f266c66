/*
 * Forwards each uncaught coroutine exception to the onError function of a shared
 * CoroutineCallbacks holder, and drops the exception when that function is unset.
 */
package utils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that invokes a callback function when an exception occurs
 *
 */
public final class CallbackExceptionHandler  extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CoroutineCallbacks callbacks;

    public CallbackExceptionHandler(CoroutineCallbacks callbacks) {
        // Registering under the handler key lets coroutines find this element as their exception
        // handler; combining contexts with another handler element replaces it.
        super(CoroutineExceptionHandler.Key);
        this.callbacks = callbacks;
    }


    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Checked because the holder's fields start out null; the block and success functions are
        // not used here.
        if (callbacks.onError != null) {
            callbacks.onError.invoke(exception);
        }
    }


}
