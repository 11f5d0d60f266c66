/*
 * Handles the user info fetched after a multi-product payment. A VIP user closes a showing exit
 * detainment dialog, gets a success toast, is recorded in PayStats, triggers a price lookup whose
 * result is discarded and sees the purchase success view. A non-VIP user is logged and reported
 * through payFailed with code -1.
 */
package ESSE

import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.tools.pay.entity.Sku
import SEsS.MultiProductFragment as MultProductFragment
import SEsS.showPurchaseSuccess

/**
 * 支付后查询用户信息的回调
 */
class MultProductUserInfoCallback(
    val kind: Int,
    val product: ProductEntity,
    val state: MultProductFragment,
    val sku: Sku
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    private fun onUserInfo(value: Any?) {
        // A null value is treated as non-VIP and takes the failure path.
        val user = (value as UserInfo?)
        if (user?.isVip == true) {
            // 1.关闭挽留弹窗
            state.exitDialog?.let {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // fragment state is saved.
                if (it.dialog?.isShowing == true) it.dismissAllowingStateLoss()
            }
            // 2.展示Toast消息
            Toast.makeText(state.context, R.string.str_vip_pay_suc, Toast.LENGTH_SHORT).show()
            // 3.记录支付成功
            PayStats.onPaySuccess(kind)
            // 4.更新价格信息
            PaySdkManager.getShowPrice(sku, NoOpPriceCallback)
            // 5.显示"已购买成功"消息
            showPurchaseSuccess(state, product)
        } else {
            LogUtil.w("MultProductFragment", "pay() 支付成功，但是查询User信息却不是Vip")
            state.subCallback?.payFailed(
                state.source,
                product.createRealPayProductEntity(kind),
                -1,
                "pay() 支付成功，但是查询User信息却不是Vip"
            )
        }
    }

    override fun invoke(value: Any?) {
        // Every kind reaches onUserInfo; kind only changes the stats record and the failure
        // entity.
        when (kind) {
            else -> onUserInfo(value)
        }
    }
}
