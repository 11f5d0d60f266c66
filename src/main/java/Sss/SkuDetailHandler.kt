/*
 * Handles a loaded SkuDetail for the pay view model. An absent or disabled detail ends loading and
 * clears events. An enabled one is stored on the view model and announced with its button text,
 * tag, detail and auto-renewal flag, then PriceEventSender sends its prices in the view model's
 * scope.
 */
package Sss

import app.billing.PayEvent
import app.billing.PayViewModel
import app.billing.PriceEventSender

import androidx.lifecycle.viewModelScope

import com.renravex.translator.domain.model.sub.SkuDetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SkuDetailHandler(private val viewModel: PayViewModel) : (SkuDetail?) -> Unit {
    override fun invoke(skuDetail: SkuDetail?) {
        val isEnable = skuDetail?.isEnable() ?: false
        val eventFlow = viewModel.eventFlow
        // Null and isEnable() false both take this branch: ShowLoading(false) then ClearEvent,
        // leaving viewModel.skuDetail as it was.
        if (skuDetail == null || !skuDetail.isEnable()) {
            eventFlow.tryEmit(PayEvent.ShowLoading(false))
            eventFlow.tryEmit(PayEvent.ClearEvent)
            return
        }
        eventFlow.tryEmit(PayEvent.ShowLoading(false))
        viewModel.skuDetail = skuDetail
        val extension = skuDetail.external
        // Missing external data or fields fall back to empty strings, so the success event never
        // carries null text.
        val btnText = extension?.btnText ?: ""
        val btnTag = extension?.btnTag ?: ""
        val detail = skuDetail.sku.detail ?: ""
        eventFlow.tryEmit(PayEvent.OnRequestItemSuccessEvent(detail, btnText, btnTag, isAutoRenewalItem = skuDetail.isAutoRenewalItem()))
        // PriceEventSender is itself the suspending coroutine body
        @Suppress("UNCHECKED_CAST")
        val priceEvents: suspend CoroutineScope.() -> Unit = { PriceEventSender.send(viewModel, skuDetail) }
        // Launched in viewModelScope, so price sending is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch(block = priceEvents)
    }
}
