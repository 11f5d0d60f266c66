package ESSE

import SEsS.MultiProductFragment
import android.view.View
import androidx.fragment.app.Fragment
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

/**
 * The VIP service agreement link. kind 0 expects a MultiProductFragment; other kinds expect a
 * VipExitDetainmentDialog.
 */
class VipServiceProtocolSpan(val fragment: Fragment, color: Int, val kind: Int) : ColorClickableSpan(color) {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (fragment as MultiProductFragment).let { frag ->
                frag.context?.let {
                    WebPageLauncher.open(it, frag.vipServiceProtocol, it.getString(R.string.string_protocol_vip_service))
                }
            }
            else -> (fragment as VipExitDetainmentDialog).let { dialog ->
                dialog.context?.let {
                    WebPageLauncher.open(it, dialog.vipServiceProtocol, it.getString(R.string.string_protocol_vip_service))
                }
            }
        }
    }
}
