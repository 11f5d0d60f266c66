package utils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import coroutine.CoroutineErrorHandler;

/**
 * Coroutine exception handler that invokes a callback function when an exception occurs
 *
 */
public final class CallbackExceptionHandler  extends AbstractCoroutineContextElement implements CoroutineErrorHandler {
    public final CoroutineCallbacks callbacks;

    public CallbackExceptionHandler(CoroutineCallbacks callbacks) {
        super(CoroutineErrorHandler.Key.INSTANCE);
        this.callbacks = callbacks;
    }


    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // With no onError set, the exception is dropped without any report.
        if (callbacks.onError != null) {
            callbacks.onError.invoke(exception);
        }
    }


}
