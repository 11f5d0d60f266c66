package pricing

import com.tools.pay.entity.Sku
import price.PriceFormatter

object SkuPriceHelper {
    /** Gives callback the shown price of a sku that has one; a sku without a price is skipped. */
    fun reportPrice(sku: Sku, callback: (String) -> Unit) {
        if (sku.price > 0L) {
            callback("\u00a5" + PriceFormatter.changeF2Y(sku.price.toString()))
        }
    }
}
