/*
 * Refreshes VIP state after a purchase. When userInfo reports isVip true, it shows a success
 * toast, then the lifetime success dialog for a lifetime SKU or the auto-renewal dialog for any
 * other SKU. For a null or non-VIP result it only closes the loading dialog and logs.
 */
package common

import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.tools.pay.entity.Sku
import product.SingleProductFragment

/** 刷新 VIP 状态回调 */
class VipStatusHandler(
    private val fragment: SingleProductFragment,
    private val sku: Sku
) : (UserInfo?) -> Unit {

    override fun invoke(userInfo: UserInfo?) {
        // Dismissed before the result is checked, so the loading dialog closes on every outcome,
        // including null.
        fragment.dismissLoadingDialog()
        LogUtils.d("SingleProductFragment", "vip\u72b6\u6001:${userInfo?.isVip}")
        // Comparing with true keeps a null userInfo or a null isVip out of the success path.
        if (userInfo?.isVip == true) {
            Toast.makeText(fragment.activity, R.string.str_vip_pay_suc, Toast.LENGTH_SHORT).show()
            // 显示永久会员购买成功弹窗
            if (PaySdkManager.isForeverVipSku(sku)) {
                ForeverVipBuySuccessDialog.newInstance().showDialog(
                    fragment.parentFragmentManager,
                    BuySuccessDialogAction(fragment, 0)
                )
            } else {
                AutoRenewalVipBuySuccessDialog.newInstance().showDialog(
                    fragment.parentFragmentManager,
                    AutoRenewalBuySuccessAction(fragment)
                )
            }
        }
    }
}
