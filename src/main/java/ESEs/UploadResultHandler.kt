/*
 * Uploads the file the user picked, then updates the fragment from the server's reply. handle()
 * runs UploadFileCall on the IO dispatcher and dismisses the file helper. It then branches on the
 * reply: null, success within the page limit, success over the limit, or a server-side failure. A
 * successful reply is kept as the fragment's uploadInfo and drives the file name and icon shown.
 * The start, success and failure analytics events all use the same upper-cased extension and the
 * same file size in megabytes, rounded up.
 */
package ESEs

import analytics.TranslationAnalytics
import com.renravex.translator.domain.model.DocUploadFileInfo
import com.renravex.translator.domain.model.TranslatorVipWrapper
import app.document.DocTransFragment
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import DORRITOR.DocTransApiHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import utils.Toasts as ToastUtils
import upload.InputStreamRequestBody

class UploadResultHandler(private val fragment: DocTransFragment) {
    suspend fun handle() {
        val uploadResult = withContext(Dispatchers.IO) {
            UploadFileCall(fragment).upload()
        }

        uploadResult?.toString() ?: "null"

        val helper = fragment.fileHelperLazy.value
        // The helper is dismissed before branching, so it closes on every outcome, including a
        // null result.
        if (helper?.isShowing == true) helper.dismiss()

        // A null result can mean no selected file, no context, no input stream, or a caught
        // exception, and all of them get the same toast.
        if (uploadResult == null) {
            ToastUtils.showLongResource(2131820979)
            return
        }

        if (uploadResult.isSuccessful) {
            // A document of exactly 30 pages is accepted, while 31 returns early, before
            // uploadInfo or the view state are changed.
            if (uploadResult.result.pageCount > 30) {
                ToastUtils.showLongResource(2131821306)
                return
            } // Track successful document upload
            fragment.viewModel.selectedFile()?.let { fileInfo ->
                val fileSizeMB = if (fileInfo.size.isNotBlank()) {
                    // The size string holds bytes, so "1572864" gives 1.5 and rounds up to 2, and
                    // any non-zero size below one mebibyte counts as 1.
                    kotlin.math.ceil(fileInfo.size.toLong() / 1024.0 / 1024).toLong()
                } else 0L

                TranslationAnalytics.instance.logDocumentUploadSuccess(
                    fileInfo.name.substringAfterLast('.').uppercase(),
                    fileSizeMB,
                    fragment.sourceLanguage.name,
                    fragment.targetLanguage.name,
                    System.currentTimeMillis()
                )
            }
            fragment.uploadInfo = uploadResult.result
            val fileName = fragment.uploadInfo?.filename
            val format = fileName?.substringAfterLast('.')
            fragment.setViewState(1)
            // The locally selected name is shown first, and the server's filename is only the
            // fallback.
            fragment.viewHolder?.priceText?.text =
                fragment.viewModel.selectedFile()?.name ?: fragment.uploadInfo?.filename
            // The extension check ignores case, so "Report.DOCX" picks the first image, while
            // "pdf" or a null filename picks the second.
            fragment.viewHolder?.leftImage?.setImageResource(
                if (format?.lowercase(Locale.ROOT) in setOf("doc", "docx")) 2131165662
                else 2131166002
            )
            ToastUtils.showLongResource(2131821620)
        } else {
            // Track document upload failure
            fragment.viewModel.selectedFile()?.let { fileInfo ->
                val fileSizeMB = if (fileInfo.size.isNotBlank()) {
                    kotlin.math.ceil(fileInfo.size.toLong() / 1024.0 / 1024).toLong()
                } else 0L

                TranslationAnalytics.instance.logDocumentUploadFailure(
                    fileInfo.name.substringAfterLast('.').uppercase(),
                    fileSizeMB,
                    fragment.sourceLanguage.name,
                    fragment.targetLanguage.name,
                    uploadResult.ret.toString()
                )
            }
            ToastUtils.showLongResource(2131820979)
            }
    }

    private class UploadFileCall(private val fragment: DocTransFragment) {
        suspend fun upload(): TranslatorVipWrapper<DocUploadFileInfo>? {
            return try {
                // Returning here skips even the start event when no file is selected.
                val fileInfo = fragment.viewModel.selectedFile() ?: return null
                
                // Log document upload start
                val fileSizeMB = if (fileInfo.size.isNotBlank()) {
                    kotlin.math.ceil(fileInfo.size.toLong() / 1024.0 / 1024).toLong()
                } else 0L
                // The start event is logged before the context and stream checks, so those null
                // returns leave a start event with no matching success or failure event.
                TranslationAnalytics.instance.logDocumentUploadStart(
                    fileInfo.name.substringAfterLast('.').uppercase(),
                    fragment.sourceLanguage.name,
                    fragment.targetLanguage.name,
                    fileSizeMB
                )
                
                val ctx = fragment.context ?: return null
                // If the resolver returns no stream, the let block is skipped and upload returns
                // null. A null fileUri throws and is caught below.
                val stream: InputStream? = ctx.contentResolver?.openInputStream(fileInfo.fileUri!!)
                 stream?.let { input ->
                    val reqBody = InputStreamRequestBody(input, "multipart/form-data".toMediaType())
                    // The stream is sent as the multipart part "file" under the selected file's
                    // display name.
                    val part = MultipartBody.Part.createFormData("file", fileInfo.name, reqBody)

                    val api = DocTransApiHolder.docTransApi.value
                    api.uploadFile(part)
                }
            } catch (e: Exception) {
                // Track document upload failure
                fragment.viewModel.selectedFile()?.let { fileInfo ->
                    val fileSizeMB = if (fileInfo.size.isNotBlank()) {
                        kotlin.math.ceil(fileInfo.size.toLong() / 1024.0 / 1024).toLong()
                    } else 0L
                    
                    // Any exception here, including a bad URI, is logged with the fixed reason
                    // "net-err". A server rejection in handle logs the ret code instead.
                    TranslationAnalytics.instance.logDocumentUploadFailure(
                        fileInfo.name.substringAfterLast('.').uppercase(),
                        fileSizeMB,
                        fragment.sourceLanguage.name,
                        fragment.targetLanguage.name,
                        "net-err"
                    )
                }
                null }
        }
    }

}
