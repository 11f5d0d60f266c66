package com.base.subscribe.dialog

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo

/** After a dialog's payment: a VIP user closes the dialog as paid, anyone else is a failed payment. */
class DialogUserInfoCallback(val kind: Int, val product: ProductEntity, val dialog: BaseSubDialog) :
    (UserInfo?) -> Unit {
    override fun invoke(user: UserInfo?) {
        if (user?.isVip == true) {
            BaseSubDialog.dismissDialog(dialog)
            dialog.exitCallback?.paySuccess(product)
        } else {
            dialog.exitCallback?.payFailed(product.createRealPayProductEntity(kind), -1, "not vip after pay")
        }
    }
}
