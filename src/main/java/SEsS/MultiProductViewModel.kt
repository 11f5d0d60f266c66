package SEsS

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.PaySdk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Products of the products page, as the pay SDK offers them for its page "page1" (the page the
 * start preloads): one product per sku id, payable through each channel it has a sku for.
 */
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
            val skus = PaySdk.querySkus("page1")
            if (skus == null) {
                state.value = UiState.Error
            } else {
                products = skus.groupBy { it.id }.values.map { channelSkus ->
                    ProductEntity().apply {
                        sku = channelSkus.first()
                        paySkus = channelSkus.associateBy { it.payChannel }
                        isSubProduct = sku.subscribePrice > 0
                        renewalPeriod = sku.name
                    }
                }
                selectedIndex = MultiProductFragment.DEFAULT_INDEX
                state.value = UiState.Loaded(products)
            }
        }
    }

    fun onFetchProductFailed() {
        state.value = UiState.Error
    }

    fun selectedProduct(): ProductEntity? = products.getOrNull(selectedIndex)
}
