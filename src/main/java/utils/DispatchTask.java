/*
 * Runnable that carries a target, an argument and a kind selector so one class can run two
 * deferred actions: kind 0 delivers a network status to an observer's listener, and any other kind
 * reports whether a user is VIP to a boolean function.
 */
package utils;

import com.renravex.translator.common.utils.NetChangeCallback;
import com.renravex.translator.common.utils.NetChangeObserver;
import com.tools.pay.entity.User;

import kotlin.jvm.functions.Function1;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    /**
     * Target and arg must match the kind: 0 needs a NetChangeCallback and a NetworkStatus, any
     * other kind a Function1 and a User, otherwise the casts in run throw ClassCastException.
     */
    public DispatchTask(Object target,Object arg,int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
    @Override
    public final void run() {
     switch ((kind)){
         case 0:
         {
             NetChangeCallback notifier = (NetChangeCallback) target;
             NetChangeObserver.NetworkStatus status =  (NetChangeObserver.NetworkStatus) arg;
             NetChangeObserver observer;
             // Notifies only when the observer has a listener and is enabled.
             boolean shouldNotify = (observer = notifier.observer).listener != null && observer.isEnabled() ? true : false;
             if (shouldNotify) {
                 notifier.observer.listener.onNetChanged(status);
             }
         }
         break;
         default:
         {
             Function1 callback = (Function1) target;
             User user = (User) arg;
             // A null callback is skipped, and a null or non-VIP user yields false, so kind 1 with
             // a null arg invokes the function with false.
             if (callback != null) {
                 callback.invoke(user != null && user.isVip() ? true : false);
             }
         }
         break;
     }
    }
}
