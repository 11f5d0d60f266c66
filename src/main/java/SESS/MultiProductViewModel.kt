package SEsS

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.PaySdk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Products of the products page, as the pay SDK offers them for the page's source. */
class MultiProductViewModel : ViewModel() {
    sealed class UiState {
        object Loading : UiState()
        class Loaded(val products: List<ProductEntity>) : UiState()
        object Error : UiState()
    }

    private val state = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = state

    var products: List<ProductEntity> = emptyList()
        private set
    var selectedIndex = MultiProductFragment.DEFAULT_INDEX

    fun requestProducts(source: String) {
        state.value = UiState.Loading
        viewModelScope.launch {
            val skus = PaySdk.querySkus(source)
            if (skus == null) {
                state.value = UiState.Error
            } else {
                products = skus.map { sku ->
                    ProductEntity().apply {
                        this.sku = sku
                        paySkus = mapOf(sku.payChannel to sku)
                    }
                }
                selectedIndex = MultiProductFragment.DEFAULT_INDEX
                state.value = UiState.Loaded(products)
            }
        }
    }

    fun selectedProduct(): ProductEntity? = products.getOrNull(selectedIndex)
}
