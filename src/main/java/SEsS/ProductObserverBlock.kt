package SEsS

import com.base.subscribe.module.product.adapter.ProductAdapter
import kotlinx.coroutines.flow.FlowCollector

/** Shows the products page's state: the error box when loading failed, else the products with the first one selected. */
class ProductObserverBlock(private val fragment: MultiProductFragment) : FlowCollector<MultiProductViewModel.UiState> {
    override suspend fun emit(value: MultiProductViewModel.UiState) {
        when (value) {
            is MultiProductViewModel.UiState.Loading -> return
            is MultiProductViewModel.UiState.Error -> {
                fragment.dismissLoading()
                networkVisibility(true, fragment)
            }
            is MultiProductViewModel.UiState.Loaded -> {
                fragment.dismissLoading()
                networkVisibility(false, fragment)
                val products = value.products
                val adapter = ProductAdapter(products, fragment.themeConfig) { index ->
                    fragment.viewModel.selectedIndex = index
                    bindProduct(fragment, products.getOrNull(index))
                }
                fragment.productAdapter = adapter
                fragment.viewBinding.rvProduct.layoutManager = fragment.createLayoutManager(products)
                fragment.viewBinding.rvProduct.adapter = adapter
                bindProduct(fragment, fragment.viewModel.selectedProduct())
            }
        }
    }
}
