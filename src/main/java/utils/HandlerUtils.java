/*
 * Runs work on the main thread through one shared main-looper Handler: immediate, delayed and
 * token-tagged posting, cancellation by token, and running once the main queue is idle.
 */
package utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.os.HandlerCompat;

public final class HandlerUtils {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread posts them.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * 在主线程空闲时运行
     */
    public static void postIdle2(@NonNull Runnable task) {
        // Looper.myQueue returns the calling thread's queue, so only a main-thread call puts the
        // task on the main queue's idle list.
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            throw new IllegalStateException("postIdle() must be main UI Thread");
        }

        Looper.myQueue().addIdleHandler(new IdleTask(task));
    }


    public static void postDelayed(long delay, @NonNull Runnable task) {
        handler.postDelayed(task, delay);
    }
    public static void postDelayedWithToken(@NonNull String token, long delay, @NonNull Runnable task) {
        // The token tags the message so that cancelCallbacks with the same token can remove it
        // before it runs.
        HandlerCompat.postDelayed(handler, task, token, delay);
    }
    public static void cancelCallbacks(@NonNull Object token) {
        // Removes every pending runnable and message tagged with this token from the shared
        // handler.
        handler.removeCallbacksAndMessages(token);
    }
    /**
     * 切换至主线程
     */
    public static void post(@NonNull Runnable task) {
        HandlerUtils.handler.post(task);
    }
}
