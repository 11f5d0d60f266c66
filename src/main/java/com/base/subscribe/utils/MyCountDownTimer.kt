/*
 * Wraps an Android CountDownTimer so a countdown of fixed total length can be started again and
 * again, reporting start, tick and finish through one OnTimerCallBack. Each call to start cancels
 * the previous timer, stores the new callback, then either finishes at once or hands this instance
 * to a TickCountDownTimer. finishCountDown and cancel both clear mIsStart; only finishCountDown
 * notifies the callback and clears mIsRunning.
 */
package com.base.subscribe.utils

import android.os.CountDownTimer
import androidx.annotation.Keep

/**
 * 定时器
 */
@Keep
class MyCountDownTimer(
        // 总共时长
        private val mTimes: Long,
        // 每次间隔时长
        private val mIntervalTime: Long = 1000) {

    private var mAllTimes: Long = 0

    private var mTimer: CountDownTimer? = null

    internal var mCallBack: OnTimerCallBack? = null

    internal var mIsRunning: Boolean = false

    private var mIsStart: Boolean = false

    internal fun finishCountDown() {
        mCallBack?.onFinish()
        mIsStart = false
        mIsRunning = false
    }

    fun cancel() {
        mTimer?.cancel()
        mIsStart = false
        mTimer = null
    }

    fun start(callBack: OnTimerCallBack?) {
        // Cancelling first keeps a restart from leaving the old timer running alongside the new
        // one.
        mTimer?.cancel()
        reset()
        mAllTimes = mTimes
        mCallBack = callBack
        mIsStart = true
        // A total of zero or less skips onStart and goes straight to onFinish.
        if (mAllTimes <= 0) {
            finishCountDown()
        } else {
            callBack?.onStart(mTimes)
            // 多加半个间隔，防止最后回调不到 0
            mTimer = TickCountDownTimer(this, mAllTimes + mIntervalTime / 2, mIntervalTime).apply {
                start()
            }
        }
    }

    private fun reset() {
        mAllTimes = 0
    }

    /**
     * 正在定时状态
     */
    fun isRunning(): Boolean {
        return mIsRunning
    }

    @Keep
    interface OnTimerCallBack {

        fun onStart(startTimes: Long)

        fun onFinish()

        fun onTick(times: Long)
    }

    @Keep
    abstract class DefaultTimerCallBack : OnTimerCallBack {
        override fun onStart(startTimes: Long) {
        }
    }
}
