/*
 * Confirmation dialog for a renewing VIP subscription. On each start it looks up its views and
 * builds a notice from the product's price and renewal period. Two bracketed protocol titles in
 * the notice are made clickable spans with their own color. Confirm runs onConfirm, if one is set,
 * and then dismisses; cancel only dismisses. Every view lookup is used through safe calls, so an
 * absent view is simply skipped.
 */
package SESS

import android.app.Activity
import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 连续包年（VIP续费）确认弹窗
 *
 * @param context 容器
 * @param product 商品信息
 */
class VipRenewalDialog(context: Activity, val product: ProductEntity) : Dialog(context, R.style.SubDialogStyle) {

    val renewalNote: String = ""

    val tipText: String = ""

    /**
     * Called by the confirm button just before dismiss; when null, confirm only closes the dialog.
     */
    var onConfirm: (() -> Unit)? = null

    companion object {

        const val defaultFlag = 0
    }

    override fun onStart() {
        super.onStart()
        val tvNotice = findViewById<TextView>(R.id.sub_renewal_notice)
        val tvConfirm = findViewById<View>(R.id.sub_confirm)
        val tvCancel = findViewById<View>(R.id.sub_cancel)
        // subscribePrice is divided by 100 to two decimals, so 1999 becomes 19.99.
        // RoundingMode.DOWN truncates any further digits instead of rounding them up.
        val priceText = BigDecimal(product.sku.subscribePrice)
            .divide(BigDecimal(100), 2, RoundingMode.DOWN)
        val renewalPeriodText: String
        // A days value of -1 or 0 leaves the period blank in the notice; any other value uses
        // product.renewalPeriod.
        if (product.sku.days != -1 && product.sku.days != 0) {
            renewalPeriodText = product.renewalPeriod
        } else {
            renewalPeriodText = ""
        }
        // The titles are wrapped in 《》 so that exactly this text can be found again in the
        // formatted notice when the spans are placed.
        val vipServiceText = "《${context.getString(R.string.string_protocol_vip_service)}》"
        val vipRenewalText = "《${context.getString(R.string.string_protocol_renewal)}》"
        val noticeText = context.getString(
            R.string.str_member_notice_bottom,
            priceText,
            renewalPeriodText,
            vipServiceText,
            vipRenewalText
        )
        // A transparent highlight hides the background a TextView draws behind a tapped
        // ClickableSpan.
        tvNotice?.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        tvNotice?.text = SpannableString(noticeText)
            .apply {
                // indexOf gives the first occurrence of each bracketed title, which is where its
                // span starts.
                val vipServiceIndex = noticeText.indexOf(vipServiceText)
                val vipRenewalIndex = noticeText.indexOf(vipRenewalText)
                val vipRenewalSp = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    // Draws the title in color_FF3030 and drops the underline that links get by
                    // default.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(context, R.color.color_FF3030)
                        ds.isUnderlineText = false
                    }
                }
                val vipServiceSp = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(context, R.color.color_FF3030)
                        ds.isUnderlineText = false
                    }
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a title outside
                // its span.
                setSpan(vipRenewalSp, vipRenewalIndex, vipRenewalIndex + vipRenewalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(vipServiceSp, vipServiceIndex, vipServiceIndex + vipServiceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        // The TextView passes taps to its ClickableSpans only with LinkMovementMethod set.
        tvNotice?.movementMethod = LinkMovementMethod.getInstance()

        tvConfirm?.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        tvCancel?.setOnClickListener {
            dismiss()
        }
    }
}
