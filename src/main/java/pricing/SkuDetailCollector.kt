package pricing

import com.renravex.translator.domain.model.sub.SkuDetail
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * For any sku: a known tag gains the sku as a pay channel; while no product is made yet, the first
 * tag makes it.
 */
class SkuDetailCollector(
    private val cache: ConcurrentHashMap<String, SkuDetail>,
    private val sku: Sku,
    private val ref: Ref.ObjectRef<SkuDetail>,
) : (String) -> Unit {
    override fun invoke(tag: String) {
        val known = cache[tag]
        if (known != null) {
            known.putPaySku(sku.payChannel, sku)
            return
        }
        if (cache.isEmpty()) {
            val detail = SkuDetails.create(sku)
            ref.element = detail
            cache[tag] = detail
        }
    }
}
