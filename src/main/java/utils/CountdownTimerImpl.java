/*
 * Android countdown timer that relays ticks and completion to whichever listener its Countdown
 * config holds at the moment of each callback.
 */
package utils;

import android.os.CountDownTimer;

/**
 * 计时器
 *
 */
public final class CountdownTimerImpl extends CountDownTimer {
    public final Countdown config;

    public CountdownTimerImpl(Countdown config, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.config = config;
    }

    @Override
    public final void onFinish() {
        // A final tick of 0 is sent before onFinish so a listener showing remaining time ends on
        // zero even if the last platform tick came earlier.
        if (config.listener != null) {
            config.listener.onTick(0);
        }

        // Read again because the zero-tick callback above may have replaced or cleared the
        // listener.
        if (config.listener != null) {
            config.listener.onFinish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (config.listener != null) {
            config.listener.onTick(millisUntilFinished);
        }

    }



}
