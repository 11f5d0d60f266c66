// Stand-in for the pay SDK's PaySdkManager (com.base.subscribe), which no registry serves.
// Billing is not rebuilt: nothing is paid and no update is offered; products come from PaySdk.querySkus.
package com.base.subscribe

import android.app.Activity
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.LoginListener
import com.tools.pay.entity.Sku

object PaySdkManager {
    /** Page of the exit (retention) dialog's products; blank would turn the dialog off. */
    const val PAGE_EXIT_DIALOG = "exit_dialog"
    const val PAGE_SINGLE = "page4"

    /** Product types asked for by page; the stand-in keeps them and loads nothing. */
    val preloadedPages = mutableMapOf<String, List<Int>>()

    fun checkHuaWeiAppUpdate(activity: Activity) {
    }

    /**
     * Debug hook: the server takes the test VIP of the signed-in user away. The stand-in drops the
     * local user's VIP flag and answers whether there was a user to clear.
     */
    fun clearTestVip(callback: (Boolean) -> Unit) {
        val user = UserManager.getLocalUserInfo()
        if (user != null) {
            UserManager.setLocalUserInfo(user.copy(isVip = false, isForeverVip = false, vipExpireTimeTimestamp = 0L))
        }
        callback(user != null)
    }

    fun clearAllLocalData() {
        preloadedPages.clear()
    }

    private var supportHuaweiPay = false

    /** Huawei pay is not supported here unless a test says so. */
    fun isSupportHuaweiPay(): Boolean = supportHuaweiPay

    /** For tests: whether the device supports Huawei pay. */
    fun setSupportHuaweiPay(supported: Boolean) {
        supportHuaweiPay = supported
    }

    /** For tests: how many Huawei sign-ins were started. */
    var huaweiLoginRequests = 0
        private set

    /** Huawei account sign-in; there is no Huawei account service here, so it never completes. */
    fun loginHuaWei(activity: Activity, listener: LoginListener) {
        huaweiLoginRequests++
    }

    fun perLoadProduct(page: String, productTypes: List<Int>) {
        preloadedPages[page] = productTypes
    }

    /** For tests: the products whose payment was started. */
    val payRequests = mutableListOf<ProductEntity>()

    /** Starts paying for [product]; there is no pay service here, so it never completes. */
    fun subPay(activity: Activity, product: ProductEntity) {
        payRequests.add(product)
    }

    /** The server's tag of [sku] for a shop; the stand-in has no tags. */
    fun getSkuTag(sku: Sku, retailerId: Int): String? = null

    /** Gives [callback] the price shown for [sku], in yuan (showPrice is in hundredths). */
    fun getShowPrice(sku: Sku, callback: (String) -> Unit) {
        callback(java.math.BigDecimal(sku.showPrice).movePointLeft(2).stripTrailingZeros().toPlainString())
    }

    /** A lifetime product: one with no period. */
    fun isForeverVipSku(sku: Sku): Boolean = sku.days <= 0
}
