// Stand-in for the pay SDK's server extras of a product (button text and badge), which no registry serves.
package com.base.subscribe.bean

data class SkuExternal(
    val btnText: String = "",
    val btnTag: String? = null,
    /** Hours a timed offer runs; 0 for a product without a countdown. */
    val interval: Int = 0,
) {
    fun isNotTimerSku(): Boolean = interval <= 0
}
