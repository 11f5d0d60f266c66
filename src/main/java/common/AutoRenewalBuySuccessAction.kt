package common

import product.SingleProductFragment

/** Confirm of the subscription-bought dialog on the single-product page: the page closes. */
class AutoRenewalBuySuccessAction(private val fragment: SingleProductFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
