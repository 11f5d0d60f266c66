package productpage

import SEsS.MultiProductFragment
import SEsS.showPurchaseSuccess
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku

/** The order of the products page was checked and paid: the success dialog shows. */
class PreOrderListener(
    private val payChannel: Int,
    private val product: ProductEntity,
    private val fragment: MultiProductFragment,
    private val sku: Sku
) : (Sku) -> Unit {
    override fun invoke(order: Sku) {
        fragment.dismissLoading()
        if (fragment.isAdded) {
            showPurchaseSuccess(fragment, product)
        }
    }
}
