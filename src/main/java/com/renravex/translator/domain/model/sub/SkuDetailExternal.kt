package com.renravex.translator.domain.model.sub

/**
 * The page config a sku carries in its external JSON.
 */
class SkuDetailExternal {
    var btnText: String? = null
    var btnTag: String? = null
    var isShowEnable: Boolean = false
}
