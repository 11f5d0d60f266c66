/*
 * Refetches user info once a SKU callback fires, handing the stored index, activity, product
 * entity and helper to a UserInfoResultCallback; the Sku that is passed in is ignored.
 */
package common

import android.app.Activity
import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.helper.SubBaseHelper
import com.base.subscribe.helper.UserInfoResultCallback
import com.tools.pay.entity.Sku

class FetchUserInfoCallback(
    private val index: Int,
    private val activity: Activity,
    private val entity: ProductEntity,
    private val helper: SubBaseHelper
) : (Sku) -> Unit {
    override fun invoke(sku: Sku) {
        UserManager.fetchUserInfo(UserInfoResultCallback(index, activity, entity, helper))
    }
}
