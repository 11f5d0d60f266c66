// Stand-in for the pay SDK's product cache (com.base.subscribe.manager.SkuDataHolder), which no
// registry serves: it makes a page's product from the skus the store answers.
package com.base.subscribe.manager

import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku

object SkuDataHolder {
    /** The single page's product: the first sku's product, with a sku per pay channel; null without skus. */
    fun findSingleSku(page: String, skus: List<Sku>): ProductEntity? {
        val first = skus.firstOrNull() ?: return null
        return ProductEntity().apply {
            sku = first
            paySkus = skus.filter { it.id == first.id }.associateBy { it.payChannel }
            isSubProduct = first.subscribePrice > 0
            renewalPeriod = first.name
        }
    }
}
