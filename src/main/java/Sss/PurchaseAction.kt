/*
 * Callback that calls HostActivity.purchase at once for the held sku, tagged
 * "single_product_page", with false.
 */
package Sss

import app.billing.HostActivity

import com.tools.pay.entity.Sku

class PurchaseAction(private val activity: HostActivity, private val sku: Sku) : () -> Unit {
    override fun invoke() {
        HostActivity.purchase(activity, sku, "single_product_page", false)
    }
}
