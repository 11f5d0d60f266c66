/*
 * Finishes a download by filling the progress dialog, pausing 100 ms so the full bar shows, then
 * dismissing it and showing a long toast.
 */
package ESEs

import app.document.DocumentPreviewActivity
import kotlinx.coroutines.delay
import utils.Toasts as ToastUtil

class DownloadFinishTask(
    private val doc: DocumentPreviewActivity
) {

    suspend fun run() {
        doc.downloadDialog?.setProgress(100)
        delay(100)
        doc.downloadDialog?.dismiss()
        val fileName = "Demo App" + " "
        // The string resource is formatted with the app name and a trailing space.
        val message = doc.resources.getString(2131821644, fileName)
        ToastUtil.showLong(message)
    }
}
