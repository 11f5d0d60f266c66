/*
 * Stores a PurchaseRunnable for the sku as the activity's pendingPurchase instead of calling
 * HostActivity.purchase right away.
 */
package Sss

import app.billing.HostActivity

import com.tools.pay.entity.Sku

class PendingPurchaseSetter(private val activity: HostActivity, private val sku: Sku) : () -> Unit {
    override fun invoke() {
        val runnable = PurchaseRunnable(activity, sku)
        activity.pendingPurchase = runnable
    }
}
