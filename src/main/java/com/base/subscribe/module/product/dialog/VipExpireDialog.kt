package com.base.subscribe.module.product.dialog

import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.dialog.BaseSubDialog
import common.ExitPayChanelHolder

/** The VIP-expired reminder: a sub dialog whose close tells the host through subDialogCallback. */
class VipExpireDialog : BaseSubDialog() {
    var subDialogCallback: SubDialogCallback? = null

    override fun getPageName(): String = PaySdkManager.PAGE_EXIT_DIALOG

    override fun payChanelConfig(): PayChanelConfig = ExitPayChanelHolder.payChanelConfig
}
