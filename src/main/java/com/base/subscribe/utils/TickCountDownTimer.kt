package com.base.subscribe.utils

import android.os.CountDownTimer

/** The platform timer behind [MyCountDownTimer]: forwards each tick and the end to its callback. */
class TickCountDownTimer(
    private val owner: MyCountDownTimer,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        owner.mIsRunning = true
        owner.mCallBack?.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        owner.finishCountDown()
    }
}
