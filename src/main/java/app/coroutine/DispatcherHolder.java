/*
 * Publishes one coroutine scope, built by CoroutineScopes.createDefaultScope at class
 * initialization, as a shared constant.
 */
package app.coroutine;

import util.CoroutineScopes;

import kotlinx.coroutines.CoroutineScope;

public final class DispatcherHolder {
    public static final CoroutineScope DISPATCHER = CoroutineScopes.createDefaultScope();
}
