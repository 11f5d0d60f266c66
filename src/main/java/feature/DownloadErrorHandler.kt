package feature

import app.document.DocumentPreviewActivity
import com.renravex.translator.R
import java.io.File
import utils.Toasts as ToastUtil

/** A failed save removes the partial file, closes the dialog and says so. */
class DownloadErrorHandler(private val activity: DocumentPreviewActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        File(activity.getDownloadPath()).delete()
        activity.downloadDialog?.dismiss()
        ToastUtil.showShortResource(R.string.document_download_error)
    }
}
