package feature

import ESEs.DownloadFinishTask
import android.media.MediaScannerConnection
import androidx.lifecycle.lifecycleScope
import app.document.DocumentPreviewActivity
import kotlinx.coroutines.launch

/** A saved download is announced to the media scanner and the dialog closes at 100 %. */
class DownloadSuccessHandler(private val activity: DocumentPreviewActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        MediaScannerConnection.scanFile(activity, arrayOf(activity.getDownloadPath()), null, null)
        activity.lifecycleScope.launch { DownloadFinishTask(activity).run() }
    }
}
