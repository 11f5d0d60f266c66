/*
 * Decides, per timer tag, whether to put a default-selected ProductEntity for the SKU into the
 * shared ref. Non-timer SKUs reset the tag's start time and always get an entity. Timer SKUs store
 * a start time the first time they are seen, and get an entity only while their countdown has not
 * ended; otherwise ref keeps its previous value.
 */
package common

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.base.subscribe.manager.ProductDownTimeManager
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

/** 倒计时回调 */
class SkuTimerCallback(
    private val external: SkuExternal,
    private val ref: Ref.ObjectRef<ProductEntity?>,
    private val sku: Sku
) : (String) -> Unit {

    override fun invoke(timerTag: String) {
        if (external.isNotTimerSku()) {
            ProductDownTimeManager.resetStartTime(timerTag)
            ref.element = ProductEntity()
            ref.element?.isDefaultSelected = true
            ref.element?.sku = sku
            ref.element?.external = external
            ref.element?.putPaySku(sku.payChannel, sku)
        } else {
            val nowTime = System.currentTimeMillis()
            // -1 marks a tag with no saved start time. The first call stores now, so later calls
            // measure from that first call.
            if (ProductDownTimeManager.getStartTime(timerTag) == -1L) {
                ProductDownTimeManager.saveStartTime(timerTag, nowTime)
            }
            val spStartTime = ProductDownTimeManager.getStartTime(timerTag)
            LogUtils.i("SkuDataHolder", "spStartTime = $spStartTime")

            // 倒计时未结束时创建新的
            val shouldCreate = if (spStartTime == -1L) {
                // external.interval is scaled as hours here, so an interval of 2 adds 7,200,000 ms
                // to nowTime.
                nowTime + external.interval * 60L * 60 * 1000 < System.currentTimeMillis()
            } else {
                !ProductDownTimeManager.isTimeEnd(timerTag, external.interval)
            }

            if (shouldCreate) {
                ref.element = ProductEntity()
                ref.element?.isDefaultSelected = true
                ref.element?.sku = sku
                ref.element?.external = external
                ref.element?.putPaySku(sku.payChannel, sku)
            }
        }
    }
}
