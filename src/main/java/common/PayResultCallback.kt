/*
 * Reacts to a failed payment by showing a cancel toast for code -2 and an error toast for any
 * other code. It then asks for the display price with a no-op callback and reports the failure to
 * the host's subscription callback, if one is set.
 */
package common

import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.SubCallback
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku
import SEsS.MultiProductFragment

class PayResultCallback(
    private val channel: Int,
    private val entity: ProductEntity,
    private val host: MultiProductFragment,
    private val sku: Sku
) : (Sku, Int, String) -> Unit {

    override fun invoke(skuId: Sku, code: Int, msg: String) {
        Toast.makeText(host.context, if (code == -2) 
            R.string.sub_str_vip_pay_cancel else R.string.str_vip_pay_error, Toast.LENGTH_SHORT).show()
        val source = host.source
        // The price request uses the sku from the constructor, not the skuId argument.
        PaySdkManager.getShowPrice(sku, EmptyStringCallback)
        val callback: SubCallback? = host.subCallback
        callback?.payFailed(source, entity.createRealPayProductEntity(channel), code, msg)
    }
}
