package com.base.subscribe.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo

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
        /** Asks the SDK for the products of the dialog's page; the dialog offers one once they are in. */
        fun show(dialog: BaseSubDialog) {
            PaySdkManager.perLoadProduct(dialog.getPageName(), dialog.payChanelConfig().channels)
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
