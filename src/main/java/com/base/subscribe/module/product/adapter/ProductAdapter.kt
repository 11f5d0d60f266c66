package com.base.subscribe.module.product.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.ProductEntity
import java.math.BigDecimal

/** Products of the products page; a tap selects one. Prices are in hundredths. */
class ProductAdapter(
    private val items: List<ProductEntity>,
    private val style: ProductItemStyle?,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<ProductAdapter.Holder>() {
    open class BaseProductViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class Holder(val text: TextView) : BaseProductViewHolder(text)

    var selectedIndex = 0
        private set

    fun select(index: Int) {
        val old = selectedIndex
        selectedIndex = index
        notifyItemChanged(old)
        notifyItemChanged(index)
        onSelected(index)
    }

    /** The items show no countdown here, so there is no timer left to stop. */
    fun cancelTimer() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val pad = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        style?.let { text.setBackgroundResource(it.productItemBackground) }
        style?.productTitleTextColor?.let { text.setTextColor(it) }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val sku = items[position].sku
        val price = BigDecimal.valueOf(sku.price).divide(BigDecimal(100)).toPlainString()
        holder.text.text = "${sku.name} $price"
        holder.text.isSelected = position == selectedIndex
        holder.text.setOnClickListener { select(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}
