/*
 * The failure callback for a purchase. Only while the activity is neither finishing nor destroyed
 * does it show a short toast from a string resource and report the failure. The report carries the
 * page type, source, product id, response code as text, and the price string currently held in
 * priceRef.
 */
package purchase

import utils.Toasts as ToastHelper

import analytics.PayAnalytics

import app.billing.HostActivity

import com.tools.pay.entity.Sku

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PayFailCallback(
    private val activity: HostActivity,
    private val pageType: String,
    private val source: String,
    private val productId: String,
    private val priceRef: Ref.ObjectRef<String>
) : Lambda<Unit>(3), Function3<Sku, Int, String, Unit> {
    override fun invoke(sku: Sku, responseCode: Int, responseMsg: String) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            ToastHelper.showShortResource(2131820850)
            PayAnalytics.reportPayFail(
                pageType,
                source,
                productId,
                responseCode.toString(),
                priceRef.element
            )
        }
    }
}
