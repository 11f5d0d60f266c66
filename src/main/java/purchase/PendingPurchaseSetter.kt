/*
 * Defers a purchase: invoking it only stores a Runnable in the activity's pendingPurchase. When
 * that Runnable runs later, it calls HostActivity.purchase with the captured sku, page and flag.
 */
package purchase

import app.billing.HostActivity

import com.tools.pay.entity.Sku

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PendingPurchaseSetter(
    private val activity: HostActivity,
    private val sku: Sku,
    private val page: String,
    private val flag: Boolean
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.pendingPurchase = Runnable {
            HostActivity.purchase(activity, sku, page, flag)
        }
    }
}
