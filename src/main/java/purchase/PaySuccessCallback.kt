/*
 * The success callback for a purchase. If the activity is still alive, it refreshes user info, and
 * the result feeds VipStatusCallback. It always logs "pay_success" plus a channel-specific event,
 * then reports the success with the page type, source, product id and the price from priceRef.
 */
package purchase

import analytics.LogHelper
import analytics.PayAnalytics

import account.UserInfoCallback

import app.billing.HostActivity

import com.base.subscribe.UserManager
import com.tools.pay.entity.Sku

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PaySuccessCallback(
    private val activity: HostActivity,
    private val sku: Sku,
    private val pageType: String,
    private val source: String,
    private val productId: String,
    private val priceRef: Ref.ObjectRef<String>
) : Lambda<Unit>(1), Function1<Sku, Unit> {
    override fun invoke(result: Sku) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Only the user-info refresh depends on the activity being alive; tracking and
            // reporting below run regardless.
            UserManager.fetchUserInfo(UserInfoCallback(VipStatusCallback(activity)))
        }
        LogHelper.trackIfEnabled("pay_success")
        // payChannel 1 logs "pay_success_a"; any other value logs "pay_success_w".
        if (sku.payChannel == 1) {
            LogHelper.trackIfEnabled("pay_success_a")
        } else {
            LogHelper.trackIfEnabled("pay_success_w")
        }
        PayAnalytics.reportPaySuccess(
            pageType,
            source,
            productId,
            priceRef.element
        )
    }
}
