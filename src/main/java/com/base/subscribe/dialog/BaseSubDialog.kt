package com.base.subscribe.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.tools.pay.PaySdk
import coroutine.CoroutineScopes
import kotlinx.coroutines.launch

/**
 * Base of the pay SDK's dialogs that sell a product of their own page (the exit offer): the page
 * name, its pay channels, the product once the SDK has loaded it, and the host's callback.
 */
abstract class BaseSubDialog : DialogFragment() {
    /** What the host hears of the dialog. */
    interface SubDialogCallback {
        fun clickPay(product: ProductEntity?)

        fun loginSuccess(info: UserInfo?)

        /** True when the host handles the login itself. */
        fun onLogin(): Boolean

        fun payFailed(product: ProductEntity?, errorCode: Int, msg: String)

        fun paySuccess(product: ProductEntity?)

        fun clickClose()

        fun onDismiss()
    }

    companion object {
        /**
         * Asks the SDK for the products of the dialog's page; the dialog offers the first one, through
         * the channels of its config, once they are in.
         */
        fun show(dialog: BaseSubDialog) {
            val channels = dialog.payChanelConfig().channels
            PaySdkManager.perLoadProduct(dialog.getPageName(), channels)
            CoroutineScopes.appScope().launch {
                val skus = PaySdk.querySkus(dialog.getPageName())?.filter { it.payChannel in channels }
                val first = skus?.firstOrNull() ?: return@launch
                dialog.productEntity = ProductEntity().apply {
                    sku = first
                    paySkus = skus.filter { it.id == first.id }.associateBy { it.payChannel }
                    isSubProduct = first.subscribePrice > 0
                    renewalPeriod = first.name
                }
            }
        }

        fun dismissDialog(dialog: BaseSubDialog) {
            if (dialog.dialog?.isShowing == true) dialog.dismissAllowingStateLoss()
        }
    }

    var themeStyle: Int = 0
    var exitCallback: SubDialogCallback? = null

    /** The product offered; null until the SDK has one for this page. */
    var productEntity: ProductEntity? = null

    abstract fun getPageName(): String

    abstract fun payChanelConfig(): PayChanelConfig

    fun findExitProduct(): ProductEntity? = productEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, themeStyle)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        exitCallback?.onDismiss()
    }
}
