package com.renravex.translator.domain.model.sub

/**
 * The page config a sku carries in its external JSON.
 */
class SkuDetailExternal {
    var btnText: String? = null
    var btnTag: String? = null
    var isShowEnable: Boolean = false
    var isCanCountdown: Boolean = false
    /** Countdown length in hours. */
    var interval: Int = 0
    /** A sku without a countdown (interval 0), as the pay SDK's SkuExternal. */
    val isNotTimerSku: Boolean get() = interval <= 0

    /** Whether the single-product page (page4) offers this sku. */
    fun isEnableSingleSku(page: String): Boolean = isShowEnable
}
