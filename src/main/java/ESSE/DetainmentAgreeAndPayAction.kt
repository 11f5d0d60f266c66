package ESSE

import agreement.AgreementDialog
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

/** Agreeing in the exit dialog's agreement dialog ticks its agreement box and pays for the product. */
class DetainmentAgreeAndPayAction(
    private val dialog: VipExitDetainmentDialog,
    private val product: ProductEntity
) : AgreementDialog.AgreementListener {
    override fun onAgree() {
        dialog.viewBinding.cbProtocol.isChecked = true
        dialog.onPayClick(product, product.sku.payChannel)
    }

    override fun onDisagree() {
    }
}
