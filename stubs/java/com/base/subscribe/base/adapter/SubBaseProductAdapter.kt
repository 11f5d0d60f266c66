// Stand-in for the pay SDK's product row adapter of a page (com.base.subscribe.base.adapter.SubBaseProductAdapter),
// which no registry serves: each row shows its product's name and price, a tap selects it.
package com.base.subscribe.base.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.ProductEntity
import com.renravex.translator.R

abstract class SubBaseProductAdapter(val page: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var products: List<ProductEntity> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var selectedIndex = 0
    var onSelect: ((Int) -> Unit)? = null

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvProductPrice: TextView? = view.findViewById(R.id.tv_product_price) ?: (view as? TextView)
            ?: (view as? ViewGroup)?.let { TextView(view.context).also(it::addView) }

        open fun onProductBound(product: ProductEntity) {}
        open fun setDeleteLineText(sourceText: String): CharSequence = sourceText
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        (holder as? BaseViewHolder)?.let {
            it.tvProductPrice?.text = "${product.sku.name} ${product.sku.price / 100.0}"
            it.itemView.isSelected = position == selectedIndex
            it.onProductBound(product)
        }
        holder.itemView.setOnClickListener {
            selectedIndex = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onSelect?.invoke(selectedIndex)
        }
    }
}
