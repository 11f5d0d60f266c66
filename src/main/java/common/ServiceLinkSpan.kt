package common

import ESSE.ColorClickableSpan
import ESSE.WebPageLauncher
import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

/**
 * The VIP service agreement link of the exit dialog's one-time product.
 */
class ServiceLinkSpan(private val dialog: VipExitDetainmentDialog, color: Int) : ColorClickableSpan(color) {
    override fun onClick(view: View) {
        dialog.context?.let {
            WebPageLauncher.open(it, dialog.vipServiceProtocol, it.getString(R.string.string_protocol_vip_service))
        }
    }
}
