/*
 * Turns pay-page actions into PayEvent values on one StateFlow that the screen collects.
 * InitAction loads the product detail in the background, keeps it in skuDetail, and emits loading,
 * clear, bottom-price and product events. The later pay actions read that stored detail and the
 * agreement flag, so they do nothing until a load has succeeded.
 */
package app.billing

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.renravex.translator.domain.model.sub.SkuDetail

import common.request
import common.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PayViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        const val DEFAULT_PAY_WAY = 0
    }

    // 当前加载的单品信息
    var skuDetail: SkuDetail? = null

    // 当前的请求任务
    var requestJob: Job? = null

    /**
     * Starts with an empty-message toast event so the flow always has a value. Every emission here
     * uses tryEmit, which on a StateFlow just replaces the value and never suspends.
     */
    val eventFlow = MutableStateFlow<PayEvent>(PayEvent.ShowToastEvent())
    val events = eventFlow.asStateFlow()

    //用户是否已经同意开启自动续费
    var isAgreeChecked = false

    fun handleAction(action: PayPageAction) {
        when (action) {
            //包括刚进入页面以及点击重试
            is PayPageAction.InitAction -> {
                // Retry reuses this path, so the previous detail stays in skuDetail until a new
                // load succeeds.
                eventFlow.tryEmit(PayEvent.ShowLoading(true))

                requestJob = viewModelScope.request<SkuDetail?>(Dispatchers.IO) {
                    block = {
                        productInfoLookup(action.source, action.isRetry)
                    }
                    // StateFlow keeps only its latest value, so a collector that does not run
                    // between these back-to-back emissions may see only the last one.
                    onSuccess = {
                        // 主线程执行
                        eventFlow.tryEmit(PayEvent.ShowLoading(false))
                        // 记录数据，其他地方需要用到
                        skuDetail = it
                        eventFlow.tryEmit(PayEvent.ClearEvent)
                        skuDetail?.let {
                            // 处理底部价格信息
                            eventFlow.tryEmit(
                                PayEvent.ShowBottomInfoEvent(
                                    it.oneDayPrice, it.contactState
                                )
                            )

                            eventFlow.tryEmit(
                                PayEvent.OnRequestItemSuccessEvent(
                                    it.productText,
                                    it.buttonText,
                                    it.buttonRightHint,
                                    isAutoRenewalItem = it.isAutoRenewalItem(),
                                )
                            )
                        }
                    }
                    // On failure skuDetail is left unchanged. A new empty toast event is sent, and
                    // identity equality keeps it from being dropped even though it looks like the
                    // initial value.
                    onError = {
                        eventFlow.tryEmit(PayEvent.ShowLoading(false))
                        eventFlow.tryEmit(PayEvent.ShowToastEvent())
                    }
                }
            }

            is PayPageAction.PayWaysSelectedAction -> {
            }

            is PayPageAction.IvAgreeAction -> {
                isAgreeChecked = action.isAgree
            }

            is PayPageAction.IndexedAction -> {
                // Choosing an indexed channel counts as agreement. The index becomes the pay way
                // and action.retry becomes isAgree, so index 0 gives ContinueDoPayEvent(0, sku,
                // retry). Without a loaded detail nothing happens.
                skuDetail?.let {
                    isAgreeChecked = true
                    val sku = it.getCurrentPaySku(action.index)
                    if (sku != null) {
                        eventFlow.tryEmit(
                            PayEvent.ContinueDoPayEvent(
                                action.index, sku, action.retry
                            )
                        )
                    } else {
                        toast(2131820850)
                    }
                }
            }

            is PayPageAction.SinglePageAction -> {
                val fromActionDialog = action.isPersisted
                // 从对话框触发时不处理；未同意且为自动续费单品时先弹协议对话框
                val canPay = when {
                    fromActionDialog -> {
                        null
                    }
                    isAgreeChecked -> {
                        skuDetail
                    }
                    else -> {
                        skuDetail?.let {
                            if (it.isAutoRenewalItem()) {
                                eventFlow.tryEmit(PayEvent.ShowAgreeDialogEvent(it))
                                null
                            } else {
                                it
                            }
                        }
                    }
                }
                canPay?.let {
                    val sku = it.getCurrentPaySku(action.productId)
                    if (sku != null) {
                        val payWay = sku.payChannel
                        val page = action.pageName
                        // This is reached only when fromActionDialog is false, so isExitDialog is
                        // always false here, and isAgree keeps its default of true.
                        eventFlow.tryEmit(
                            PayEvent.DoPayEvent(
                                sku,
                                page, fromActionDialog
                            )
                        )
                    } else {
                        toast(2131820850)
                    }
                }
            }

            is PayPageAction.ResetAction -> {
                // A second reset while CloseDialogEvent is still the current value emits nothing
                // new.
                eventFlow.tryEmit(PayEvent.CloseDialogEvent)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the most recent load job started by InitAction.
        requestJob?.cancel()
    }

}
