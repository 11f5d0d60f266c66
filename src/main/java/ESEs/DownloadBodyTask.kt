/*
 * Streams a response body into the file at the activity's download path. After each chunk it
 * reports the whole-number percent to the download dialog on the main thread, and only when the
 * percent has grown.
 */
package ESEs

import app.document.DocumentPreviewActivity
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class DownloadBodyTask(
    private val doc: DocumentPreviewActivity,
    private val body: ResponseBody
) {

    suspend fun run() {
        val targetFile = File(doc.getDownloadPath())
        val path = targetFile.path
        val total = body.contentLength()
        var downloaded = 0L
        var lastProgress = 0

        // Only the output file is closed here; the body stream is left to the caller
        FileOutputStream(targetFile).use { output ->
            val input = body.byteStream()
            val buffer = ByteArray(8192)
            var len = input.read(buffer)
            while (len >= 0) {
                output.write(buffer, 0, len)
                downloaded += len
                len = input.read(buffer)

                // The next read happens before this line, but `downloaded` already holds every
                // byte written; with 200000 bytes total and 8192 written, 819200 / 200000 gives 4.
                val percent = (downloaded * 100 / total).toInt()
                if (percent - lastProgress > 0) {
                    withContext(Dispatchers.Main) {
                        UpdateProgressTask(doc, percent).run()
                    }
                    lastProgress = percent
                }
            }
        }
    }
}
