/*
 * The same purchase call as PurchaseAction, as a Runnable so PendingPurchaseSetter can store it.
 */
package Sss

import app.billing.HostActivity

import com.tools.pay.entity.Sku

class PurchaseRunnable(private val activity: HostActivity, private val sku: Sku) : Runnable {
    override fun run() {
        HostActivity.purchase(activity, sku, "single_product_page", false)
    }
}
