package productpage

import ESSE.ColorClickableSpan
import ESSE.WebPageLauncher
import SEsS.MultiProductFragment
import android.view.View
import com.base.subscribe.R

/** The auto-renewal agreement link of the products page. */
class VipRenewalProtocolSpan(private val fragment: MultiProductFragment, color: Int) : ColorClickableSpan(color) {
    override fun onClick(view: View) {
        fragment.context?.let {
            WebPageLauncher.open(it, fragment.vipRenewalProtocol, it.getString(R.string.string_protocol_renewal))
        }
    }
}
