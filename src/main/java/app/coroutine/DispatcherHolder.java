package app.coroutine;

import util.CoroutineScopes;

import kotlinx.coroutines.internal.SS_2;

/**
 * Keeps one scope from createDefaultScope() for the whole process.
 */
public final class DispatcherHolder {
    public static final SS_2 DISPATCHER = CoroutineScopes.createDefaultScope();
}
