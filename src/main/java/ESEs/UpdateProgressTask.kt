/*
 * Pushes one download percent to the activity's progress dialog, if one is shown.
 */
package ESEs

import app.document.DocumentPreviewActivity

class UpdateProgressTask(
    private val doc: DocumentPreviewActivity,
    private val progress: Int
) {

    suspend fun run() {
        doc.downloadDialog?.setProgress(progress)
    }
}
