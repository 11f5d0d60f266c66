package common

import product.SingleProductFragment

/** Confirm of the buy-success dialog on the single-product page: the page closes. */
class BuySuccessDialogAction(private val fragment: SingleProductFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> fragment.activity?.finish()
        }
    }
}
