// Stand-in for the pay SDK's product cache (com.base.subscribe.manager.SkuDataHolder), which no
// registry serves: a page's products once fetched, and a page's product made from the skus the store answers.
package com.base.subscribe.manager

import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku

object SkuDataHolder {
    private val pages = mutableMapOf<String, List<ProductEntity>>()

    fun put(page: String, products: List<ProductEntity>) {
        pages[page] = products
    }

    fun isLocalMultiHadData(page: String): Boolean = !pages[page].isNullOrEmpty()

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
