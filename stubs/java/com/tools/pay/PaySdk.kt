// Stand-in for the pay SDK's entry (com.tools.pay.PaySdk), which no registry serves. Sign-in is not
// rebuilt: an Alipay login it starts never completes, so nobody becomes logged in and the listener
// hears nothing.
package com.tools.pay

import android.app.Activity

object PaySdk {
    /** For tests: how many Alipay logins were started. */
    var alipayLoginRequests = 0
        private set

    fun loginAlipay(activity: Activity, listener: LoginListener) {
        alipayLoginRequests++
    }

    /** Told after a login; the stand-in keeps no session of its own. */
    fun onLoginSuccess() {
    }
}
