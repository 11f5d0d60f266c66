package common

import SEsS.MultiProductFragment
import agreement.AgreementDialog
import com.base.subscribe.bean.ProductEntity

/** Agreeing in the pay agreement dialog ticks the page's agreement box and pays for the product. */
class AgreePayAction(
    private val fragment: MultiProductFragment,
    private val product: ProductEntity
) : AgreementDialog.AgreementListener {
    override fun onAgree() {
        ESSE.AgreeAndPayAction(fragment, product)()
    }

    override fun onDisagree() {
    }
}
