// Stand-in for the pay SDK's host settings (com.tools.pay.PayConfig), which no registry serves.
package com.tools.pay

import android.app.Activity
import com.tools.pay.entity.SubscribeRecord

class PayConfig {
    /** Screens the host app supplies to the SDK; none unless the host sets one. */
    var uiBridge: UiBridge? = null
}

class UiBridge(
    /** Shows the host's refund contact for a record. */
    val showRefundContact: ((Activity, SubscribeRecord) -> Unit)? = null,
)
