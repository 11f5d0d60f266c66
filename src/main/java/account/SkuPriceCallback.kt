/*
 * Passes the SKU name, price and type to onResult, concatenated with no separator.
 */
package account

import com.tools.pay.entity.Sku

internal class SkuPriceCallback(
    val sku: Sku?,
    val onResult: ((String?) -> Unit)?
) : Function1<String, Unit> {
    override fun invoke(price: String) {

        onResult?.invoke("${sku?.name}${price}${sku?.skuType}")
    }
}
