/*
 * Error handler that ignores the throwable and always shows one fixed long toast.
 */
package fennoRa

import com.renravex.translator.R
import utils.Toasts as ToastUtils

object ShowErrorToast : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ToastUtils.showLongResource(R.string.can_not_start_translation_activity)
    }
}
