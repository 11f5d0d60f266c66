// Stand-in for the pay SDK's product of a page (com.base.subscribe.bean.ProductEntity), which no
// registry serves.
package com.base.subscribe.bean

import com.tools.pay.entity.Sku

class ProductEntity {
    var sku: Sku = Sku()

    /** The product's sku for each pay channel it can be paid with (0 WeChat, 1 Alipay, 5 Huawei, 7 Honor). */
    var paySkus: Map<Int, Sku> = emptyMap()

    /** An auto-renewing subscription rather than a one-time purchase. */
    var isSubProduct: Boolean = false

    /** The renewal period shown in the renewal hint. */
    var renewalPeriod: String = ""

    /** Button text and badge the server sets for the product; null when it sets none. */
    @JvmField
    var external: SkuExternal? = null

    /** Whether the page preselects this product. */
    @JvmField
    var isDefaultSelected = false

    /** The pay channel the page preselects for this product: its first one in the store data. */
    val isDefaultSelectedWxPay get() = supportPayChannel().firstOrNull() == 0
    val isDefaultSelectedZhiFuBaoPay get() = supportPayChannel().firstOrNull() == 1
    val isDefaultSelectedHuaWeiPay get() = supportPayChannel().firstOrNull() == 5
    val isDefaultSelectedHonorPay get() = supportPayChannel().firstOrNull() == 7

    fun supportPayChannel(): List<Int> = paySkus.keys.toList()

    fun getPaySku(payChannel: Int): Sku? = paySkus[payChannel]

    fun putPaySku(payChannel: Int, sku: Sku) {
        paySkus = paySkus + (payChannel to sku)
    }

    /** The product as it is paid through [payChannel]: its sku is that channel's one. */
    fun createRealPayProductEntity(payChannel: Int): ProductEntity {
        val source = this
        return ProductEntity().apply {
            sku = source.getPaySku(payChannel) ?: source.sku
            paySkus = source.paySkus
            isSubProduct = source.isSubProduct
            renewalPeriod = source.renewalPeriod
            external = source.external
        }
    }
}
