package feature

import ESEs.MediaScanAction
import app.document.DocumentPreviewActivity

/** A saved download goes to the first commit's step: the media scan and the dialog closing at 100 %. */
class DownloadSuccessHandler(private val activity: DocumentPreviewActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) = MediaScanAction(activity)(Unit)
}
