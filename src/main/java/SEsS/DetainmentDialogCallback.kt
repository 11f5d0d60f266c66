/*
 * Forwards events from the exit-detainment dialog to the fragment's subCallback, tagging pay
 * events with the fragment's source; when subCallback is null, each forward does nothing.
 */
package SEsS

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class DetainmentDialogCallback(val fragment: MultiProductFragment, val dialog: VipExitDetainmentDialog) :
    BaseSubDialog.SubDialogCallback {
    override fun clickPay(product: ProductEntity?) {
        fragment.subCallback?.clickPay(fragment.source, product)
    }

    override fun loginSuccess(info: UserInfo?) {
        fragment.subCallback?.loginSuccess(info)
    }

    override fun onLogin(): Boolean {
        // Returns false when there is no subCallback.
        return fragment.subCallback?.onLogin(true)?:false
    }

    override fun payFailed(product: ProductEntity?, errorCode: Int, msg: String) {
        fragment.subCallback?.payFailed(fragment.source, product, errorCode, msg)
    }

    override fun paySuccess(product: ProductEntity?) {
        fragment.subCallback?.paySuccess(fragment.source, product)
        // The purchase-success display runs only for a non-null product.
        product?.let { showPurchaseSuccess(fragment, it) }
    }

    override fun clickClose() {
        // Closing finishes the activity the dialog is attached to, if there is one.
        dialog.activity?.finish()

    }
    override fun onDismiss() {
    }
}
