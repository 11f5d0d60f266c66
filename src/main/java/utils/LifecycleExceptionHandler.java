package utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that invokes a callback function when an exception occurs,
 * and the associated lifecycle is in the RESUMED state
 *
 */
public final class LifecycleExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LifecycleOwner owner;
    public final CoroutineCallbacks callbacks;

    public LifecycleExceptionHandler(LifecycleOwner owner, CoroutineCallbacks callbacks) {
        super(CoroutineExceptionHandler.Key);
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Errors are delivered only while RESUMED; those raised while paused, stopped or destroyed
        // are silently discarded, not queued.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED &&
                callbacks.onError != null) {
            callbacks.onError.invoke(exception);
        }
    }
}
