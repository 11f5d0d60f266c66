/*
 * Forwards each proxied call to the service that ServiceLocator returns at call time, passing a
 * copy of the arguments. Calls with no arguments invoke the method with none, and a null method
 * yields null.
 */
package app.service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ServiceInvocationHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object obj, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        if (args == null) {
            if (method != null) {
                // getService throws AutoServiceUnavailableException before Method.invoke runs, so
                // it reaches the proxy caller unwrapped.
                return method.invoke(ServiceLocator.getService());
            }
        } else if (method != null) {
            return method.invoke(ServiceLocator.getService(), Arrays.copyOf(args, args.length));
        }
        return null;
    }
}
