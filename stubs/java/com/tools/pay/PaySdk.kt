// Stand-in for the pay SDK's entry (com.tools.pay.PaySdk), which no registry serves. Sign-in is not
// rebuilt: an Alipay login it starts never completes, so nobody becomes logged in and the listener
// hears nothing. Billing is not rebuilt either: the skus offered are the store data of
// stubs/pay/skus.json (the system property translator.pay.skus names another file), and nothing is
// ever paid, so nobody becomes VIP through it.
package com.tools.pay

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import com.base.subscribe.PaySdkManager
import com.base.subscribe.UserManager
import com.tools.pay.entity.Sku
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.entity.SubscribeRecord
import com.tools.pay.net.BaseResponse
import com.tools.pay.net.SubscribeListResponse
import java.io.File
import java.util.WeakHashMap
import org.json.JSONObject

object PaySdk {
    /** For tests: how many Alipay logins were started. */
    var alipayLoginRequests = 0
        private set

    /** Code the SDK gives a payment that did not happen. */
    const val PAY_FAILED = -1

    /** For tests: how many payments were asked for. */
    var payRequests = 0
        private set

    fun loginAlipay(activity: Activity, listener: LoginListener) {
        alipayLoginRequests++
    }

    /** Told after a login; the stand-in keeps no session of its own. */
    fun onLoginSuccess() {
    }

    /**
     * Starts a payment of sku. The stand-in has no payment channel: payListener hears a failure at
     * once, and checkPreOrderListener, which would hear a paid order, hears nothing.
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

    /**
     * The skus the store offers for a page: one per product and pay channel, read from the store
     * data file; Huawei (5) and Honor (7) ones only where Huawei pay is supported. Null when the
     * store can't be read, as when the server can't be reached.
     */
    suspend fun querySkus(page: String): List<Sku>? {
        val file = File(System.getProperty("translator.pay.skus", "stubs/pay/skus.json"))
        val products = try {
            JSONObject(file.readText()).optJSONArray(page)
        } catch (e: Exception) {
            return null
        } ?: return emptyList()
        val skus = ArrayList<Sku>()
        for (i in 0 until products.length()) {
            val p = products.getJSONObject(i)
            val channels = p.getJSONArray("channels")
            for (c in 0 until channels.length()) {
                val channel = channels.getInt(c)
                if ((channel == 5 || channel == 7) && !PaySdkManager.isSupportHuaweiPay()) continue
                skus.add(Sku(
                    id = p.getString("id"),
                    name = p.getString("name"),
                    payChannel = channel,
                    price = p.getLong("price"),
                    subscribePrice = p.optLong("subscribePrice"),
                    showPrice = p.optLong("showPrice", p.getLong("price")),
                    onTrial = if (p.optInt("trialDays") > 0) 1 else 0,
                    trialDays = p.optInt("trialDays"),
                    days = p.getInt("days"),
                    detail = p.optString("detail", null),
                    external = p.optJSONObject("external")?.toString() ?: "",
                ))
            }
        }
        return skus
    }

    /** Whether the signed-in user has a running subscription; nobody has one here. */
    fun isOnSubscribe(): Boolean = false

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

    /** The host's settings; the app sets none. */
    val payConfig = PayConfig()

    private val loadingDialogs = WeakHashMap<Activity, Dialog>()

    /** Shows the SDK's loading dialog over activity, once. */
    fun showLoading(activity: Activity) {
        val dialog = loadingDialogs.getOrPut(activity) {
            Dialog(activity).apply {
                setCancelable(false)
                setContentView(ProgressBar(activity))
            }
        }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading(activity: Activity) {
        loadingDialogs.remove(activity)?.dismiss()
    }

    /** The purchases of this user; nothing is ever paid here, so there are none. */
    suspend fun queryRecords(): SubscribeListResponse = SubscribeListResponse.Success(emptyList())

    /** Asks a refund of an order; no order is ever paid here, so the answer is a refusal. */
    suspend fun refund(payOrderId: String, channel: Int): BaseResponse? =
        BaseResponse(BaseResponse.Message(false, "no paid order $payOrderId"))

    /** The running subscription of this user (on a channel, where given); nobody subscribes here, so none. */
    suspend fun querySubscribeInfo(channel: Int? = null): SubscribeInfo? = null

    /** Stops the renewal of the running subscription; there is none here, so the answer is a refusal. */
    suspend fun cancelSubscribe(channel: Int? = null): BaseResponse? =
        BaseResponse(BaseResponse.Message(false, "no running subscription"))

    /** The subscription records of this user; nothing is ever paid here, so there are none. */
    suspend fun querySubscribeRecord(): List<SubscribeRecord>? = emptyList()
}
