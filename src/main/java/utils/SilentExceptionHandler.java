package utils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import coroutine.CoroutineErrorHandler;

/**
 * Silent coroutine exception handler
 *
 */
public final  class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler {

    public SilentExceptionHandler() {
        super(CoroutineErrorHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Silent handling - do nothing
    }
}
