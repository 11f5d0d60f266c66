package manager

import com.tools.pay.entity.Sku

/** Turns a sku's shown price into its countdown tag on page, which keys its countdown times. */
class PriceTagCallback(private val sku: Sku, private val page: String, private val action: (String) -> Unit) : (String) -> Unit {
    override fun invoke(price: String) {
        action("${sku.name}${price}${sku.skuType}$page")
    }
}
