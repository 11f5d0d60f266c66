/*
 * Handles a click by sending the view model the inverse of closeImage's selected state, or shows a
 * long network-error toast when no network is available.
 */
package app.billing

import android.view.View
import com.renravex.translator.R
import util.AppUtils
import utils.NetworkUtils
import utils.Toasts as ToastUtils

class AgreementClickHandler(
    private val activity: HostActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!NetworkUtils.isNetworkAvailable(AppUtils.context)) {
            ToastUtils.showLongResource(R.string.network_error)
        } else {

            activity.payViewModel?.let {
                // If the binding or closeImage is null, checked is false and selected becomes
                // true; a selected closeImage sends false.
                val selected = activity.payBinding?.closeImage.run {
                    val checked = this?.isSelected == true
                    !checked
                }
                it.handleAction(
                    PayPageAction.IvAgreeAction(selected)
                )
            }
        }
    }

}
