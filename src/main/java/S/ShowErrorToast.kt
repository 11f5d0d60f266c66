/*
 * A shared error handler that ignores the throwable and always shows the internet-error toast.
 */
package S

import com.renravex.translator.R
import utils.Toasts as ToastHelper

object ShowErrorToast: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ToastHelper.showLongResource(R.string.app_error_internet)
    }
}
