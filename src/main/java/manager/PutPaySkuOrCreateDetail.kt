/*
 * Callback run with a SKU tag. If the shared cache already has a detail for that tag, the SKU is
 * registered on it under its pay channel. Otherwise, and only while the cache is empty, a new
 * "page4" detail is built by SkuDetailBuilder.createDetail, published through detailRef and
 * cached.
 */
package manager

import com.renravex.translator.domain.model.sub.SkuDetail
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * 推送SKU处理类
 * 负责将SKU推送到相应的支付渠道和缓存中
 */
class PutPaySkuOrCreateDetail(
    private val cache: ConcurrentHashMap<String, SkuDetail>,
    private val sku: Sku,
    private val detailRef: Ref.ObjectRef<SkuDetail?>
) : Function1<String, Unit> {
    private val pageKey: String = "page4"

    override fun invoke(skuTag: String) {
        if (cache.containsKey(skuTag)) {
            val detail = cache[skuTag]
            detail?.putPaySku(sku.payChannel, sku)
            return
        }
        // A non-empty cache without this tag is left alone: with cache keys {"a"} and tag "b",
        // nothing is built or stored and detailRef is not touched.
        if (cache.isEmpty()) {
            detailRef.element = SkuDetailBuilder.createDetail(pageKey, sku)
            val detail = detailRef.element
            // createDetail can return null; detailRef then holds null and the cache stays empty.
            if (detail != null) {
                cache[skuTag] = detail
            }
        }
    }
}
