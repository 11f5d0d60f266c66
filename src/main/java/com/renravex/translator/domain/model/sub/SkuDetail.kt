package com.renravex.translator.domain.model.sub

import com.tools.pay.entity.Sku
import price.PriceFormatter

/**
 * A product of a pay page: its sku, its page config and the skus to pay it with, by pay channel.
 */
class SkuDetail {
    var sku: Sku = Sku()
    var external: SkuDetailExternal? = null
    var isDefaultSelected = false
    /** The renewal period is named by the sku, as on the other pay pages. */
    val renewalPeriod: String get() = sku.name
    private val paySkus = HashMap<Int, Sku>()

    val productText: String get() = sku.detail ?: ""
    val buttonText: String get() = external?.btnText ?: ""
    val buttonRightHint: String get() = external?.btnTag ?: ""

    /** The renewal price, in yuan. */
    val oneDayPrice: String get() = PriceFormatter.changeF2Y(sku.subscribePrice.toString())
    val contactState: String get() = renewalPeriod

    fun isEnable(): Boolean = external?.isShowEnable == true

    /** A product with a renewal price renews itself. */
    fun isAutoRenewalItem(): Boolean = sku.subscribePrice > 0

    fun putPaySku(payChannel: Int, paySku: Sku) {
        paySkus[payChannel] = paySku
    }

    fun getCurrentPaySku(payChannel: Int): Sku? = paySkus[payChannel]
}
