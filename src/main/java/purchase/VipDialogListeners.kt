package purchase

import app.billing.HostActivity

/** Confirm of the lifetime-VIP bought dialog on the single-product page: the same as the VIP one's. */
typealias ForeverVipDialogListener = VipDialogListener

/** Confirm of the VIP bought dialog on the single-product page: the page closes. */
class VipDialogListener(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
