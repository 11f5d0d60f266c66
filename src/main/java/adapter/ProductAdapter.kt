/*
 * Lays out subscription product cards and restyles each card's price text. onCreateViewHolder
 * sizes cards by product count: with more than three, a card takes a fixed share of the screen
 * width with a minimum; a single card is shifted right; two or three are left as inflated.
 * ProductViewHolder splits the price already in tvProductPrice into currency, amount and period
 * sizes. The struck-through text goes to SubSpannableUtil with "&".
 */
package adapter

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.SubSpannableUtil
import com.renravex.translator.R
import util.DensityUtil

class ProductAdapter : SubBaseProductAdapter("page1") {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_product_vip, parent, false)
        // The count is read when a holder is created, so holders created earlier keep their size
        // after the products change.
        if (products.size > 3) {
            // 动态设置宽度
            val layoutParams = view.layoutParams
            // This is the full display width, not the parent's, so on a 1080 px screen a card gets
            // 1080 / 3.5 = 308 px unless dp149 is larger.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            layoutParams.width =
                (screenWidth / 3.5).toInt().coerceAtLeast(parent.context.resources.getDimensionPixelSize(R.dimen.dp149))
        } else if (products.size == 1) {
            // At density 3 on a 1080 px screen this is (540 - 48 - 24) / 2 = 234, so translationX
            // becomes 234 + 12 = 246 px.
            val widthSpace = (Resources.getSystem().displayMetrics.widthPixels / 2 - DensityUtil.dp2px(16f) - DensityUtil.dp2px(8f)) / 2
            view.translationX = (widthSpace + DensityUtil.dp2px(4f)).toFloat()
        }
        return ProductViewHolder(view)
    }

    class ProductViewHolder(view: View) : BaseViewHolder(view) {
        override fun onProductBound(product: ProductEntity) {
            val text = tvProductPrice?.text.toString()
            val currencyString = itemView.context.getString(R.string.sub_currency_flag)
            // Only text that starts with the currency flag is restyled, and endIndex is the first
            // "/" anywhere in the text.
            val startIndex = text.indexOf(currencyString, 0)
            val endIndex = text.indexOf("/", 0)
            if (startIndex == 0) {
                // The true flag makes each AbsoluteSizeSpan size dp, scaled by screen density.
                val spannableStringBuilder = SpannableString(text)
                //设置前缀字体大小
                val absoluteSizeSpan = AbsoluteSizeSpan(16, true)
                //设置金额字体大小
                val absoluteSizeSpanMoney = AbsoluteSizeSpan(30, true)
                //设置后缀字体大小
                val absoluteSizeSpanMonth = AbsoluteSizeSpan(12, true)
                // With a slash, "$9.99/month" and flag "$" get 16 dp on [0,1), 30 dp on [1,5) and
                // 12 dp on [5,11).
                if (endIndex > -1) {
                    spannableStringBuilder.setSpan(
                        absoluteSizeSpan,
                        startIndex,
                        startIndex + currencyString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                            absoluteSizeSpanMoney,
                            startIndex + currencyString.length,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        absoluteSizeSpanMonth,
                        endIndex,
                        text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Without a slash the amount runs to the end, so "$9.99" gets 16 dp on [0,1)
                    // and 30 dp on [1,5).
                    spannableStringBuilder.setSpan(
                        absoluteSizeSpan,
                        startIndex,
                        startIndex + currencyString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                            absoluteSizeSpanMoney,
                            startIndex + currencyString.length,
                            text.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The characters stay the same; only the size spans are added.
                tvProductPrice?.text = spannableStringBuilder
            }
        }

        /**
         * Passes the source text with "&" to SubSpannableUtil.addDeleteLine and returns its
         * result.
         */
        override fun setDeleteLineText(sourceText: String): CharSequence =
                SubSpannableUtil.addDeleteLine(sourceText, "&")
    }
}
