/*
 * Coroutine exception handler that swallows every uncaught exception, so a context holding it
 * keeps failures from reaching the default handler.
 */
package utils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Silent coroutine exception handler
 *
 */
public final  class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public SilentExceptionHandler() {
        // Uses the handler key so it takes the exception-handler slot of its context.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Silent handling - do nothing
    }
}
