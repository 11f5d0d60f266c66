/*
 * After a download, asks the system media scanner to index the saved file, then launches
 * downloadDocument in the activity's lifecycle scope.
 */
package ESEs

import android.media.MediaScannerConnection
import androidx.lifecycle.lifecycleScope
import app.document.DocumentPreviewActivity
import kotlinx.coroutines.launch
import java.io.File

internal class MediaScanAction(private val activity: DocumentPreviewActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        DocumentPreviewActivity.INITIAL_CODE
        // With no download path the scan is skipped, but downloadDocument still launches.
        activity.downloadPath?.let { path ->
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(File(path).toString()),
                null,
                null
            )
        }
        activity.lifecycleScope.launch { downloadDocument(activity) }
    }
}
