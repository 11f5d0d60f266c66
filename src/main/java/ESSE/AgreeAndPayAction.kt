/*
 * Ticks the fragment's protocol checkbox, then starts payment for the captured product through the
 * fragment's currently selected pay channel.
 */
package ESSE

import com.base.subscribe.bean.ProductEntity
import SEsS.MultiProductFragment as MultProductFragment

class AgreeAndPayAction(val dialogState: MultProductFragment, val product: ProductEntity) : () -> Unit {

    override fun invoke() {
        dialogState.viewBinding.cbProtocol.isChecked = true
        dialogState.onPayClick(product, dialogState.selectedPayChannel())
    }
}
