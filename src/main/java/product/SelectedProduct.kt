package product

import com.base.subscribe.bean.ProductEntity

/** The product a page has chosen; null when it has none. */
data class SelectedProduct(val product: ProductEntity?)
