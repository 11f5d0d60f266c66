/*
 * Fetches the single-page SKU list from the pay SDK and picks the single product from it. The pick
 * is stored on the fragment as well as returned.
 */
package SEsS

import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk
import common.Logger

/*** 获取默认选中的sku */
internal class DefaultSelectedItemLoader(private val outer: SingleProductFragment) {
    suspend fun load(): ProductEntity? {
        Logger.i("MultProductViewModel", "mSource = ${outer.mSource}")
        Logger.i("SingleProductFragment", "网络请求")
        val netList = PaySdk.querySkus(PaySdkManager.PAGE_SINGLE)
        Logger.i("SingleProductFragment", "netList = $netList")
        // A null or empty list returns null and leaves singleProduct unchanged.
        netList?.let {
            if (it.isNotEmpty()) {
                outer.singleProduct = SkuDataHolder.findSingleSku(PaySdkManager.PAGE_SINGLE, it)
                return outer.singleProduct
            }
        }
        return null
    }
}
