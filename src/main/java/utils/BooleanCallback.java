/*
 * Adapts a request result callback to a yes-or-no function: any error reports false and any
 * success reports true, discarding both the error and the data.
 */
package utils;

import callbacks.BooleanResultFunction;

import errors.RequestError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import result.ResultCallback;

public final class BooleanCallback implements ResultCallback<Object> {
    /**
     * The constructor assigns a BooleanResultFunction here, so that type must be a Function1 of
     * Boolean to Unit.
     */
    public final Function1<Boolean, Unit> callback;

    public BooleanCallback(BooleanResultFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(RequestError e) {
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object data) {
        callback.invoke(Boolean.TRUE);
    }

}
