package ESSE

import com.base.subscribe.bean.ProductEntity
import product.MultProductFragment

class AgreeAndPayAction(val dialogState: MultProductFragment, val product: ProductEntity) : () -> Unit {

    override fun invoke() {
        // Ticks the agreement box first so the pay flow sees consent.
        dialogState.viewBinding.agreementCheck.isChecked = true
        dialogState.onPayClick(product, dialogState.isShowSubNotice())
    }
}
