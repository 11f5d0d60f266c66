/*
 * Defines the one-shot messages the pay view model sends to its screen through a StateFlow. These
 * cover loading, toasts, bottom price info, the loaded product, the agreement and exit dialogs,
 * and requests to start a payment. Several subclasses replace data-class equality with identity,
 * so a fresh instance never matches the flow's current value. The two singleton objects and the
 * plain data classes still compare by value.
 */
package app.billing

import com.renravex.translator.domain.model.sub.SkuDetail
import com.tools.pay.entity.Sku

sealed class PayEvent {
    // 用户想买
    data class DoPayEvent(
        val sku: Sku,
        val page: String,
        val isExitDialog: Boolean,
        val isAgree: Boolean = true,
    ) : PayEvent() {
        /**
         * Super here is Any's identity check, so two pay requests with the same fields are still
         * unequal. MutableStateFlow drops a value equal to its current one, so each new request is
         * kept.
         */
        override fun equals(other: Any?): Boolean = super.equals(other)

        // 随时间变化，保证每次都是新事件
        override fun hashCode(): Int = (System.currentTimeMillis() + page.hashCode()).toInt()
    }

    /**
     * This is a singleton, so emitting it while it is already the flow's value is ignored. Two
     * closes in a row with nothing between them count as one.
     */
    object CloseDialogEvent : PayEvent()

    // 弹出自动续费协议
    data class ShowAgreeDialogEvent(
        val skuDetail: SkuDetail,
    ) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + skuDetail.hashCode()).toInt()
    }

    object ClearEvent : PayEvent()

    // 底部信息
    data class ShowBottomInfoEvent(
        val nextFee: String,
        val duration: String,
    ) : PayEvent()

    // 请求成功
    data class OnRequestItemSuccessEvent(
        val productText: String,
        val buttonText: String,
        val buttonRightHint: String,
        val isShowPayWays: Boolean = false,
        val isAutoRenewalItem: Boolean,
    ) : PayEvent()

    // 出错提示
    data class ShowToastEvent(
        val msg: String = "",
    ) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + msg.hashCode()).toInt()
    }

    // 加载中
    data class ShowLoading(
        val isShow: Boolean,
    ) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + isShow.hashCode()).toInt()
    }

    class ShowExitDialogEvent : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "ShowExitDialogEvent(bean=null)"
    }

    data class ContinueDoPayEvent(
        val payWay: Int,
        val sku: Sku,
        val isAgree: Boolean,
    ) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + payWay.hashCode()).toInt()
    }

}
