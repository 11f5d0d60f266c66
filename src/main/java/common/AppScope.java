/*
 * On first use of the class, creates the single instance, a coroutine scope from
 * CoroutineScopes.createDefaultScope and a tag.
 */
package common;

import util.CoroutineScopes;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds a shared coroutine scope and a log tag.
 */
public final class AppScope {

    public static final AppScope INSTANCE;
    public final static CoroutineScope DISPATCHER;
    public final static String TAG;

    static {
        AppScope appScope = new AppScope();
        INSTANCE = appScope;
        DISPATCHER = CoroutineScopes.createDefaultScope();
        // getSimpleName gives the bare class name, so TAG is "AppScope" and follows any rename of
        // the class.
        TAG = appScope.getClass().getSimpleName();
    }

}
