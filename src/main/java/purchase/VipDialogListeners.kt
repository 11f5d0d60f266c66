package purchase

import app.billing.HostActivity

/** Confirm of the lifetime-VIP bought dialog on the single-product page: the page closes. */
class ForeverVipDialogListener(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/** Confirm of the VIP bought dialog on the single-product page: the page closes. */
class VipDialogListener(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
