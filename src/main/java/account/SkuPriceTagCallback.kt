/*
 * Passes name+price, skuType and tag to onResult, comma-separated.
 */
package account

import com.tools.pay.entity.Sku

internal class SkuPriceTagCallback(
    val sku: Sku?,
    val tag: String,
    val onResult: ((String?) -> Unit)?
) : Function1<String, Unit> {
    override fun invoke(price: String) {

        onResult?.invoke("${sku?.name}${price},${sku?.skuType},${tag}")
    }
}
