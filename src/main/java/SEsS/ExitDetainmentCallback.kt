package SEsS

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

/** What the products page hears of its exit dialog. */
class ExitDetainmentCallback(
    private val fragment: MultiProductFragment,
    private val dialog: VipExitDetainmentDialog?
) : BaseSubDialog.SubDialogCallback {
    override fun clickPay(product: ProductEntity?) {
        product?.let { fragment.subCallback?.clickPay(fragment.source, it) }
    }

    override fun loginSuccess(info: UserInfo?) {
    }

    override fun onLogin(): Boolean = fragment.subCallback?.onLogin(false) ?: false

    override fun payFailed(product: ProductEntity?, errorCode: Int, msg: String) {
    }

    /** A purchase in the exit dialog ends the page like one on the page itself. */
    override fun paySuccess(product: ProductEntity?) {
        product?.let { showPurchaseSuccess(fragment, it) }
    }

    override fun clickClose() {
        fragment.activity?.finish()
    }

    override fun onDismiss() {
    }
}
