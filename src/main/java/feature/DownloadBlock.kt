package feature

import ESEs.DownloadBodyTask
import app.document.DocumentPreviewActivity
import kotlin.coroutines.Continuation
import okhttp3.ResponseBody

/** Writes a downloaded body to the activity's download path, posting the progress as it goes. */
class DownloadBlock(
    private val activity: DocumentPreviewActivity,
    private val body: ResponseBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        body.use { DownloadBodyTask(activity, it).run() }
        return activity.getDownloadPath()
    }
}
