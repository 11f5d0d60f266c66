package utils;

/**
 * Shared countdown settings: a millisecond value, the running timer and a listener that the timer
 * looks up at each event.
 */
public final class Countdown {
    public long millis;

    /**
     * The timer reads the listener back from this object on every callback, so replacing the
     * listener takes effect on the next tick.
     */
    public CountdownTimerImpl timer;

    public Countdown(long delay, long interval) {
    }


    /**
     * Declares no method bodies, so subclasses still implement all three callbacks.
     */
    public static abstract class TimerListenerAdapter implements TimerListener {
    }

    public interface TimerListener {
        void onStart(long delay);

        /**
         * @param delay 剩余时间 毫秒
         */
        void onTick(long delay);

        void onFinish();
    }

    public Countdown.TimerListener listener;
}
