// Stand-in for the pay SDK's cache of each page's products (com.base.subscribe.manager.SkuDataHolder), which no
// registry serves: a page's products once fetched.
package com.base.subscribe.manager

import com.base.subscribe.bean.ProductEntity

object SkuDataHolder {
    private val pages = mutableMapOf<String, List<ProductEntity>>()

    fun put(page: String, products: List<ProductEntity>) {
        pages[page] = products
    }

    fun isLocalMultiHadData(page: String): Boolean = !pages[page].isNullOrEmpty()
}
