// Stand-in for the pay SDK's product (com.tools.pay.entity.Sku), which no registry serves.
package com.tools.pay.entity

data class Sku(
    val id: String = "",
    val name: String = "",
    /** Subscription or one-time product, as the server types it. */
    val skuType: Int = 0,
    /** 0 WeChat, 1 Alipay, 5 Huawei, 7 Honor. */
    val payChannel: Int = 0,
    /** Price in hundredths. */
    val price: Long = 0L,
    /** Renewal price of a subscription, in hundredths. */
    val subscribePrice: Long = 0L,
    /** Price shown to the user (the trial price during a trial), in hundredths. */
    val showPrice: Long = 0L,
    /** 1 while the product is sold as a trial. */
    val onTrial: Int = 0,
    val trialDays: Int = 0,
    /** Days one period lasts; -1 or 0 when the product has no period. */
    val days: Int = 0,
    /** Product text shown on the single-product page. */
    val detail: String? = null,
    /** The page config of this product, as JSON. */
    val external: String? = null,
    /** Whether the page preselects this product. */
    val defaultSelected: Boolean = false,
)
