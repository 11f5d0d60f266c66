package common

import renewal.AutoRenewalFragment

/** Confirmed in the cancel-renewal dialog. */
class RenewalCancelAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as AutoRenewalFragment).cancelRenewal()
        }
    }
}
