/*
 * Link span whose click opens an agreement page through WebPageLauncher, titled from a string
 * resource. Kind 0 uses a multi-product fragment's VIP service protocol, and any other kind uses
 * an exit detainment dialog's renewal protocol.
 */
package ESSE

import androidx.fragment.app.Fragment
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import SEsS.MultiProductFragment as MultProductFragment
import android.view.View

class AgreementLinkSpan(
    val fragment: Fragment,
    color: Int,
    val kind: Int
) : ColorClickableSpan(color) {

    override fun onClick(view: View) {
        when (kind) {
            // The kind must match the fragment type or the cast throws, and a null context makes
            // the click do nothing.
            0 -> (fragment as MultProductFragment).also { frag ->
                frag.context?.let {
                    WebPageLauncher.open(it, frag.vipServiceProtocol, it.getString(R.string.string_protocol_vip_service))
                }
            }
            else -> (fragment as VipExitDetainmentDialog).let {
                it.context?.let { context ->
                    WebPageLauncher.open(context, it.vipRenewalProtocol, context.getString(R.string.string_protocol_renewal))
                }
            }
        }
    }
}
