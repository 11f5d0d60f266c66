/*
 * Idle handler that runs its task once when the message queue next goes idle.
 */
package utils;

import android.os.MessageQueue;

public final class IdleTask implements MessageQueue.IdleHandler {
    public final Runnable task;

    public IdleTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final boolean queueIdle() {
        task.run();
        // return true：代表保留此消息并在下次可用时重用。
        return false;
    }
}
