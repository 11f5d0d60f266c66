/*
 * Callback run with a SKU tag, like PutPaySkuOrCreateDetail, except that a SKU is added to a
 * cached detail only when its pay channel differs from that of the detail's own SKU. An empty
 * cache gets a new "page4" detail from SkuDetailBuilder, stored in detailRef and the cache.
 */
package manager

import com.renravex.translator.domain.model.sub.SkuDetail
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * 更新或推送详情处理类
 * 负责更新缓存中的SKU详情或创建新的详情
 */
class UpdateOrPutDetail(
    private val cache: ConcurrentHashMap<String, SkuDetail>,
    private val sku: Sku,
    private val detailRef: Ref.ObjectRef<SkuDetail?>
) : Function1<String, Unit> {
    private val pageKey: String = "page4"

    override fun invoke(skuTag: String) {
        if (cache.containsKey(skuTag)) {
            val detail = cache[skuTag]
            val currentSku = detail?.sku
            // 检查缓存的SKU是否与新SKU属于同一支付渠道
            val areSamePaySku = detail != null &&
                    currentSku != null &&
                    sku.payChannel == currentSku.payChannel
            // For example, a cached detail whose SKU uses channel X skips a new SKU on X but takes
            // one on Y; a detail with no SKU always takes it.
            if (!areSamePaySku) {
                detail?.putPaySku(sku.payChannel, sku)
            }
            return
        }

        // When the cache holds other tags but not this one, nothing is created.
        if (cache.isEmpty()) {
            detailRef.element = SkuDetailBuilder.createDetail(pageKey, sku)
            val detail = detailRef.element
            if (detail != null) cache.put(skuTag, detail)
        }
    }
}
