package pricing

import com.renravex.translator.domain.model.sub.SkuDetail
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * For a preselected sku: a known tag gains the sku as another pay channel (unless the product
 * already pays on that channel); the first tag makes the page's product.
 */
class DefaultSkuDetailCollector(
    private val cache: ConcurrentHashMap<String, SkuDetail>,
    private val sku: Sku,
    private val ref: Ref.ObjectRef<SkuDetail>,
) : (String) -> Unit {
    override fun invoke(tag: String) {
        val known = cache[tag]
        if (known != null) {
            if (known.sku.payChannel != sku.payChannel) known.putPaySku(sku.payChannel, sku)
            return
        }
        if (cache.isEmpty()) {
            val detail = SkuDetails.create(sku)
            ref.element = detail
            cache[tag] = detail
        }
    }
}
