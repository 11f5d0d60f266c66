package pricing

import com.tools.pay.entity.Sku

/** Turns a price into the sku's tag (name, price and type), which groups one product's pay skus. */
class SkuPriceCallback(private val sku: Sku, private val collector: (String) -> Unit) : (String) -> Unit {
    override fun invoke(price: String) {
        collector("${sku.name}${price}${sku.skuType}")
    }
}
