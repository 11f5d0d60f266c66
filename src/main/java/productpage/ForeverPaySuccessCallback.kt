package productpage

import SEsS.MultiProductFragment
import com.base.subscribe.bean.ProductEntity

/** Confirmed in the one-time purchase success dialog: the products page closes. */
class ForeverPaySuccessCallback(private val fragment: MultiProductFragment, private val product: ProductEntity) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
