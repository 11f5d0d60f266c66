package doctrans

import analytics.TranslationAnalytics
import androidx.lifecycle.lifecycleScope
import app.document.DocTransFragment
import com.renravex.translator.R
import com.renravex.translator.domain.model.SAFFileInfo
import kotlinx.coroutines.launch
import utils.ToastUtils

/**
 * Uploads each newly picked file. A file over 30 pages is refused and nothing is kept; an accepted
 * one is shown by name and icon, ready to translate.
 */
class FileInfoCallback(private val fragment: DocTransFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val info = value as? SAFFileInfo ?: return
        fragment.uploadInfo = null
        fragment.resultReady = false
        fragment.job?.cancel()
        fragment.job = fragment.lifecycleScope.launch { upload(info) }
    }

    private suspend fun upload(info: SAFFileInfo) {
        val sizeMb = sizeInMb(info)
        val source = fragment.sourceLanguage.name
        val target = fragment.targetLanguage.name
        TranslationAnalytics.logDocumentUploadStart(info.name.uppercase(), source, target, sizeMb)
        val resolver = fragment.context?.contentResolver ?: return
        val result = fragment.viewModel.uploadFile(resolver, info)
        val upload = result?.result
        if (result == null || !result.isSuccessful || upload == null) {
            val reason = if (result == null) "net-err" else result.ret.toString()
            TranslationAnalytics.logDocumentUploadFailure(info.name.uppercase(), sizeMb, source, target, reason)
            ToastUtils.showLongResource(R.string.doc_error_upload_failed)
            return
        }
        if (upload.pageCount > 30) {
            ToastUtils.showLongResource(R.string.max_document_pages)
            return
        }
        fragment.uploadInfo = upload
        fragment.setViewState(1)
        val name = upload.filename ?: info.name
        fragment.binding?.priceText?.text = name
        val format = name.substringAfterLast('.').lowercase()
        fragment.binding?.leftImage?.setImageResource(
            if (format == "doc" || format == "docx") R.drawable.file_word else R.drawable.file_other
        )
    }

    /** Bytes rounded up to whole megabytes; 0 when the size is unknown. */
    private fun sizeInMb(info: SAFFileInfo): Long {
        val bytes = info.size.toLongOrNull() ?: return 0L
        return (bytes + 1024 * 1024 - 1) / (1024 * 1024)
    }
}
