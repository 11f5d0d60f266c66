package app.billing

import androidx.appcompat.app.AppCompatActivity
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku

/**
 * The single-product (trial) pay page, opened with the extra "fromSource" while an incentive sku's
 * countdown runs. Its page (PayViewModel, UiStateObserver and the pay binding in app/billing) is
 * not in the build yet, so the screen is empty until it is.
 */
class HostActivity : AppCompatActivity() {
    /** A purchase kept until the page may run it (after a login). */
    var pendingPurchase: Runnable? = null

    companion object {
        /** Pays sku through the pay SDK. */
        fun purchase(activity: HostActivity, sku: Sku, page: String, isExitDialog: Boolean) {
            PaySdk.pay(activity, sku)
        }
    }
}
