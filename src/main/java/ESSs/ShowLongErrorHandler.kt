/*
 * Error handler that ignores the throwable and shows a fixed long toast.
 */
package ESSs

import com.renravex.translator.R

import utils.Toasts as ToastUtils

object ShowLongErrorHandler : (Throwable) -> Unit {
    override  fun invoke(error: Throwable) {
        ToastUtils.showLongResource(R.string.toast_class_loader_error)
    }
}
