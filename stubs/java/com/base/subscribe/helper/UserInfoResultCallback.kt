// Stand-in for the pay SDK's user-refresh callback (com.base.subscribe.helper.UserInfoResultCallback),
// which no registry serves: after a payment, a VIP user is a paid product, anyone else a failed one.
package com.base.subscribe.helper

import android.app.Activity
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo

class UserInfoResultCallback(
    private val payChannel: Int,
    private val activity: Activity,
    private val entity: ProductEntity,
    private val helper: SubBaseHelper
) : (UserInfo?) -> Unit {
    override fun invoke(user: UserInfo?) {
        if (activity.isFinishing) return
        if (user?.isVip == true) {
            helper.paySuccess(entity.createRealPayProductEntity(payChannel))
        } else {
            helper.payFailed(entity.createRealPayProductEntity(payChannel), -1, "not vip after pay")
        }
    }
}
