package productpage

import SEsS.MultiProductFragment
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku

/** A payment started on the products page did not go through: the wait ends. */
class PayListener(
    private val payChannel: Int,
    private val product: ProductEntity,
    private val fragment: MultiProductFragment,
    private val sku: Sku
) : (Sku, Int, String) -> Unit {
    override fun invoke(paid: Sku, code: Int, msg: String) {
        fragment.dismissLoading()
        SdkLogger.log("MultProductFragment", "pay result code = $code, msg = $msg, channel = $payChannel")
    }
}
