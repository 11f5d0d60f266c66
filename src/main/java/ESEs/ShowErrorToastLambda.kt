/*
 * Ignores the thrown value and shows the same long upload-failure toast for every error.
 */
package ESEs

import com.renravex.translator.R
import utils.Toasts as ToastUtils

object ShowErrorToastLambda : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    ToastUtils.showLongResource(R.string.doc_error_upload_failed) }
}
