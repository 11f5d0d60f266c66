/*
 * Decides, for each timer tag, whether a SKU becomes the default-selected SkuDetail written into
 * the caller's shared reference. Each call stores the SKU's countdown length in preferences. Timer
 * SKUs outside "page3" also get a start time and yield a detail only while their countdown runs.
 * All other SKUs have their start time reset and always yield a detail.
 */
package manager

import prefs.PrefsHolder
import android.text.TextUtils
import com.renravex.translator.domain.model.sub.SkuDetail
import com.renravex.translator.domain.model.sub.SkuDetailExternal
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

class SkuCountdownCallback(
    private val skuDetailExternal: SkuDetailExternal,
    private val sku: Sku,
    private val pageTag: String,
    private val skuDetailRef: Ref.ObjectRef<SkuDetail>
) : Function1<String, Unit> {

    override fun invoke(timerTag: String) {
        // interval counts hours, so interval 2 gives 7,200,000 ms.
        val countdownDuration = skuDetailExternal.interval * 3600000L
        val prefs = PrefsHolder.instance
        prefs.prefs()
            .edit().putLong("key_countdown_time" + timerTag, countdownDuration).apply()

        // Timer SKUs run a countdown unless shown on "page3"; all others are selected directly
        val shouldSetupCountdown = !skuDetailExternal.isNotTimerSku
                && !TextUtils.equals("page3", pageTag)

        if (shouldSetupCountdown) {
            val currentTime = System.currentTimeMillis()
            if (CountdownHelper.isStartTimeMissing(timerTag)) {
                if (CountdownHelper.isStartTimeMissing(timerTag)) {
                    prefs.prefs()
                        .edit().putLong("key_start_time" + timerTag, currentTime).apply()
                }
            }

            val shouldCreateSkuDetail = if (CountdownHelper.isStartTimeMissing(timerTag)) {
                currentTime + countdownDuration < System.currentTimeMillis()
            } else {
                // Example: a start of 1,000,000 and a countdown of 7,200,000 end at 8,200,000. At
                // exactly that time isExpired is true, so no detail is created.
                val startTime = prefs.prefs()
                    .getLong("key_start_time" + timerTag, -1L)
                val countdownTime = prefs.prefs()
                    .getLong("key_countdown_time" + timerTag, -1L)
                val isExpired = startTime + countdownTime <= System.currentTimeMillis()
                !isExpired
            }

            if (shouldCreateSkuDetail) {
                val skuDetail = SkuDetail()
                // The reference is set before the fields are filled, so once invoke returns the
                // caller holds this same object fully populated.
                skuDetailRef.element = skuDetail
                skuDetail.isDefaultSelected = true
                skuDetail.sku = sku
                skuDetail.external = skuDetailExternal
                skuDetail.putPaySku(sku.payChannel, sku)
            }
        } else {
            // -1L is the same default used when the start time is read above.
            prefs.prefs()
                .edit().putLong("key_start_time" + timerTag, -1L).apply()

            val skuDetail = SkuDetail()
            skuDetailRef.element = skuDetail
            skuDetail.isDefaultSelected = true
            skuDetail.sku = sku
            skuDetail.external = skuDetailExternal
            skuDetail.putPaySku(sku.payChannel, sku)
        }
    }
}
