// Stand-in for the pay SDK's entry (com.tools.pay.PaySdk), which no registry serves. Billing is not
// rebuilt: no sku is offered, nothing is ever paid and no Alipay sign-in happens, so nobody becomes
// VIP through it.
package com.tools.pay

import android.app.Activity
import com.base.subscribe.UserManager
import com.tools.pay.entity.Sku

object PaySdk {
    /** Code the SDK gives a payment that did not happen. */
    const val PAY_FAILED = -1

    /** Code the SDK gives a sign-in that did not happen. */
    const val LOGIN_FAILED = -1

    /** For tests: how many payments were asked for. */
    var payRequests = 0
        private set

    /**
     * Starts a payment of sku. The stand-in has no payment channel: payListener hears a failure at
     * once and checkPreOrderListener, which would hear a paid order, hears nothing.
     */
    fun pay(
        activity: Activity,
        sku: Sku,
        payListener: ((Sku, Int, String) -> Unit)? = null,
        checkPreOrderListener: ((Sku) -> Unit)? = null
    ) {
        payRequests++
        payListener?.invoke(sku, PAY_FAILED, "no payment channel")
    }

    /** Alipay sign-in; there is no Alipay here, so the listener hears an error. */
    fun loginAlipay(activity: Activity, listener: LoginListener) {
        listener.onStart()
        listener.onError(LOGIN_FAILED, "alipay_unavailable", "no Alipay sign-in")
    }

    /** The skus the server offers for a page; the stand-in has none. */
    suspend fun querySkus(page: String): List<Sku>? = emptyList()

    /** Whether the signed-in user has a running subscription; nobody has one here. */
    fun isOnSubscribe(): Boolean = false

    /** The SDK refreshes its state after a sign-in; the stand-in keeps none. */
    fun onLoginSuccess() {
    }

    /** Drops the SDK's local data (user, orders). */
    fun clearAll() {
        UserManager.logout()
    }

    /**
     * Debug hook: the server grants VIP days for a test key pair. The stand-in has no server, so
     * no day is granted.
     */
    suspend fun addVipDay(key: String, secret: String) {
    }

    /** Debug hook: the test VIP of the signed-in user is taken away. */
    suspend fun clearVip() {
        UserManager.getLocalUserInfo()?.let {
            UserManager.setLocalUserInfo(it.copy(isVip = false, isForeverVip = false, vipExpireTimeTimestamp = 0L))
        }
    }
}
