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
)
