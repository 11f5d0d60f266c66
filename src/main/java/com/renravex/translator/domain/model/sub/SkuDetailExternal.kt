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
    var isNotTimerSku: Boolean = false

    /** Whether the single-product page (page4) offers this sku. */
    fun isEnableSingleSku(page: String): Boolean = isShowEnable
}
