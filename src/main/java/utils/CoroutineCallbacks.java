/*
 * Mutable holder grouping a suspend block with optional error and success functions; every field
 * starts out null.
 */
package utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CoroutineCallbacks<T> {
    public Function1<? super Continuation<? super T>, ? extends Object> block;
    public Function1<? super Throwable, Unit> onError;
    public Function1<? super T, Unit> onSuccess;
}
