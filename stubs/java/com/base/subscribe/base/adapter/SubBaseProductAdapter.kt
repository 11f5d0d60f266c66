// Stand-in for the pay SDK's product list adapter base (com.base.subscribe.base.adapter.SubBaseProductAdapter),
// which no registry serves: one row per product of the page, showing its price.
package com.base.subscribe.base.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import price.PriceFormatter

abstract class SubBaseProductAdapter(val page: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var products: List<ProductEntity> = emptyList()

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder)?.bind(products[position])
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvProductPrice: TextView? = view.findViewById(R.id.tv_product_price)

        fun bind(product: ProductEntity) {
            tvProductPrice?.text = itemView.context.getString(R.string.sub_currency_flag) +
                PriceFormatter.changeF2Y(product.sku.price.toString())
            onProductBound(product)
        }

        open fun onProductBound(product: ProductEntity) {}

        open fun setDeleteLineText(sourceText: String): CharSequence = sourceText
    }
}
