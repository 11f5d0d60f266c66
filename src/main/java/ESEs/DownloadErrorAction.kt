/*
 * Handles a failed download: it dismisses the download dialog if one is showing, then shows a long
 * failure toast.
 */
package ESEs

import app.document.DocumentPreviewActivity
import com.renravex.translator.R
import utils.Toasts as ToastUtil

internal class DownloadErrorAction(private val activity: DocumentPreviewActivity) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        DocumentPreviewActivity.INITIAL_CODE
        activity.logTag
        p1.message
        activity.downloadDialog?.dismiss()
        ToastUtil.showLongResource(R.string.download_failed)
    }
}
