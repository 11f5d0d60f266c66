package ESSE

import android.os.Bundle
import analytics.BaseAnalytics
import app.App

/** Pay analytics: a payment confirmed by the user's VIP state, per pay channel. */
object PayStats {
    fun onPaySuccess(payChannel: Int) {
        BaseAnalytics.reportBundleEvent(App.context, "pay_success", Bundle().apply { putInt("pay_channel", payChannel) })
    }
}
