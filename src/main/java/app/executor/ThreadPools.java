/*
 * Supplies an executor factory whose create call builds a new thread pool sized from the processor
 * count and ignores the arguments passed in. Each call returns a separate pool.
 */
package app.executor;

import factory.ExecutorFactory;

import android.annotation.SuppressLint;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadPools {
    public static final int CORE_COUNT = Runtime.getRuntime().availableProcessors();

    static {
        new AtomicBoolean(false);
    }

    public static final ExecutorFactory EXECUTOR = new ExecutorFactory() {
        @Override
        @SuppressLint("CI_NotAllowInvokeExecutorsMethods")
        public final Object create(Object[] args) {
            // The core size is half the processor count rounded down, so 8 processors give 4 and 1
            // processor gives 0. A SynchronousQueue hands each task straight to a thread, so a new
            // thread starts whenever none is idle. Threads above the core size end after 30 idle
            // seconds.
            return new ThreadPoolExecutor((int) (CORE_COUNT * 0.5), Integer.MAX_VALUE, 30, TimeUnit.SECONDS, new SynchronousQueue<>());
        }
    };
}
