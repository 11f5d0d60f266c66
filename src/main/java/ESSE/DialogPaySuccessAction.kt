/*
 * Payment-success callback that ignores the returned Sku and asks UserManager to refetch user
 * info, handing kind, product and dialog to a DialogUserInfoCallback.
 */
package ESSE

import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.dialog.DialogUserInfoCallback
import com.tools.pay.entity.Sku

/**
 * Sku支付回调：查询用户信息
 */
class DialogPaySuccessAction(val kind: Int, val product: ProductEntity, val dialog: BaseSubDialog) :
    (Sku) -> Unit {
    override fun invoke(sku: Sku) = UserManager.fetchUserInfo(DialogUserInfoCallback(kind, product, dialog))
}
