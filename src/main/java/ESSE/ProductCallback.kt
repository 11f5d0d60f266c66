/*
 * Callback whose kind fixes how target and value are cast. Kind 0 logs a product fetch failure and
 * calls the view model's onFetchProductFailed on the main dispatcher in the app scope. Any kind
 * above 1 copies the title and description of the banner at the selected index onto the fragment.
 */
package ESSE

import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import SEsS.MultiProductFragment as MultProductFragment
import SEsS.MultiProductViewModel as MultProductViewModel
import util.AppScope

/**
 * kind 0：获取商品异常；kind 1：挽留弹窗点击；其它：Banner切换
 */
class ProductCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private fun onBannerSelected(value: Any?) {
        // value is the banner index; an index outside bannerList throws.
        val index = (value as Int)
        (target as MultProductFragment).also { dialog ->
            // 1.显示当前Banner的标题
            dialog.viewBinding.tvSubFeatureTitle.text = dialog.bannerList[index].title
            // 2.显示当前Banner的描述
            dialog.viewBinding.tvSubFeatureDescribe.text = dialog.bannerList[index].describe
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onDetainmentClick(value: Any?) {
        target as VipExitDetainmentDialog
    }

    private fun onFetchProductError(value: Any?) {
        // 获取商品失败
        value as Throwable
        // A null message is logged as an empty string.
        LogUtil.e("MultProductViewModel", "fetchProduct 异常 = ${value.message ?: ""}")
        (target as MultProductViewModel).also { vm ->
            AppScope.scope.launch(CoroutineErrorHandler(null) + Dispatchers.Main) {
                vm.onFetchProductFailed()
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onFetchProductError(value)
            1 -> onDetainmentClick(value)
            else -> onBannerSelected(value)
        }
    }
}
