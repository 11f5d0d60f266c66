/*
 * Reports the payment screen's show, click, failure and success events to Umeng through
 * BaseAnalytics. Each event is a bundle of page and source, plus the product id, price or error
 * code where the method takes them, sent with App.context.
 */
package analytics

import app.App
import android.os.Bundle

object PayAnalytics : BaseAnalytics() {
    /**
     * 支付界面展示 umeng
     *
     * @param page 要展示的支付页面
     * @param source 支付页来源
     */
    fun logPayShow(page: String, source: String) {
        val bundle = Bundle()
        bundle.putString("page", page)
        bundle.putString("source", source)
        reportBundleEvent(App.context, "pay_show_umeng", bundle)
    }

    /**
     * 支付点击 umeng
     *
     * @param page 当前支付页面
     * @param source 支付页来源
     * @param productId 商品id
     * @param isKeyMemberNoticeSelected 续费须知是否被选中
     */
    fun logPayClick(page: String, source: String, productId: String, isKeyMemberNoticeSelected: Boolean) {
        val bundle = Bundle()
        bundle.putString("page", page)
        bundle.putString("source", source)
        bundle.putString("product_id", productId)
        // The boolean is sent as the text "selected" or "notSelected", because the bundle is
        // flattened into a string map before it is reported.
        bundle.putString("key_member_notice_state", if (isKeyMemberNoticeSelected) "selected" else "notSelected")
        reportBundleEvent(App.context, "pay_click_umeng", bundle)
    }

    /**
     * Code and price are passed on as the strings given, so callers decide how they are formatted.
     */
    fun reportPayFail(page: String, source: String, productId: String, code: String, price: String) {
        val bundle = Bundle()
        bundle.putString("page", page)
        bundle.putString("source", source)
        bundle.putString("product_id", productId)
        bundle.putString("code", code)
        bundle.putString("price", price)
        reportBundleEvent(App.context, "pay_fail_umeng", bundle)
    }

    /**
     * Sends the same fields as a failure, minus the code, under pay_success_umeng.
     */
    fun reportPaySuccess(page: String, source: String, productId: String, price: String) {
        val bundle = Bundle()
        bundle.putString("page", page)
        bundle.putString("source", source)
        bundle.putString("product_id", productId)
        bundle.putString("price", price)
        reportBundleEvent(App.context, "pay_success_umeng", bundle)
    }
}
