// Stand-in for the pay SDK's base of a multi-product VIP page (com.base.subscribe.base.SubBaseMultiFragment),
// which no registry serves. It lists the store's products of the page's channels (PaySdk.querySkus) in the
// page's adapter (its recyclerView), keeps the selection; its pay button asks a signed-out user to sign in, asks
// for the renewal agreement (its subRenewalCheckBox) and pays the selected product, which the stand-in store fails at once.
package com.base.subscribe.base

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.UserManager
import com.renravex.translator.R
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

abstract class SubBaseMultiFragment : Fragment() {
    var productList: List<ProductEntity> = emptyList()
        private set
    private var selectedIndex = 0
    private var closeDownTime = 0
    private var adapter: SubBaseProductAdapter? = null

    open val isUseLocalData: Boolean get() = false

    abstract fun onBindPage(): String?
    abstract fun payChanelConfig(): PayChanelConfig
    abstract fun createSubAdapter(): SubBaseProductAdapter
    abstract fun getPayChannel(): Int
    open fun createExitRetainDialog(): SubBaseRetainDialog? = null
    open fun createRenewalProtocolDialog(): SubBaseProtocolDialog? = null
    open fun createSubSuccessDialog(): SubBasePaySuccessDialog? = null
    open fun setDeleteLineText(sourceString: String): CharSequence? = sourceString
    open fun onFetchDataSuccess() {}
    open fun onFetchDataFailed() {}
    open fun onProductSelectChanged(product: ProductEntity, lastProductIndex: Int) {}
    open fun onLogin() {}
    open fun onPayFailed(code: Int, message: String) {}
    open fun onPaySuccess(currentProduct: ProductEntity) {
        createSubSuccessDialog()?.show(childFragmentManager, "pay_success")
    }

    fun setCloseDownTime(seconds: Int) {
        closeDownTime = seconds
    }

    fun getCurSelectedProduct(): ProductEntity? = productList.getOrNull(selectedIndex)

    fun selectProduct(index: Int) {
        val last = selectedIndex
        selectedIndex = index
        productList.getOrNull(index)?.let { onProductSelectChanged(it, last) }
    }

    /** Pays the selected product through the page's channel, once a subscription's renewal agreement is ticked. */
    fun continuePayAfterLogin() {
        val product = getCurSelectedProduct() ?: return
        val agreed = view?.findViewById<CompoundButton>(R.id.subRenewalCheckBox)?.isChecked != false
        if (product.isSubProduct && !agreed) {
            createRenewalProtocolDialog()?.show(childFragmentManager, "renewal_protocol")
            return
        }
        val sku = product.getPaySku(getPayChannel()) ?: product.sku
        PaySdk.pay(requireActivity(), sku, { _, code, message -> onPayFailed(code, message) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = onBindPage() ?: return
        val channels = payChanelConfig().channels
        adapter = createSubAdapter().also { it.onSelect = ::selectProduct }
        view.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.payNowBtn)?.setOnClickListener {
            if (UserManager.isLogin()) continuePayAfterLogin() else onLogin()
        }
        lifecycleScope.launch {
            val skus = PaySdk.querySkus(page)?.filter { it.payChannel in channels }
            if (skus == null) {
                onFetchDataFailed()
                return@launch
            }
            productList = skus.groupBy { it.id }.values.map { channelSkus ->
                ProductEntity().apply {
                    sku = channelSkus.first()
                    paySkus = channelSkus.associateBy { it.payChannel }
                    isSubProduct = sku.subscribePrice > 0
                    renewalPeriod = sku.name
                }
            }
            SkuDataHolder.put(page, productList)
            selectedIndex = productList.indexOfFirst { it.sku.defaultSelected }.coerceAtLeast(0)
            adapter?.products = productList
            onFetchDataSuccess()
        }
    }
}
