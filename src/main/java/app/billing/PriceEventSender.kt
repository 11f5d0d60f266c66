/*
 * Waits 10 ms, then emits a ShowBottomInfoEvent built from the SKU's subscribe price, passed
 * through PriceFormatter.changeF2Y, and its renewal period.
 */
package app.billing

import com.renravex.translator.domain.model.sub.SkuDetail
import kotlinx.coroutines.delay
import price.PriceFormatter

object PriceEventSender {

    suspend fun send(viewModel: PayViewModel, detail: SkuDetail) {
        delay(10)
        viewModel.eventFlow.tryEmit(
            PayEvent.ShowBottomInfoEvent(
                nextFee = PriceFormatter.changeF2Y(detail.sku.subscribePrice.toString()),
                duration = detail.renewalPeriod,
            )
        )
    }
}
