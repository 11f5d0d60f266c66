package ESEs

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import DORRITOR.DocTransApiHolder
import TALLATEC.CachePrefs
import TALLATEC.DocTranslatorPrefs
import util.JsonUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.subscribe.UserManager
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.renravex.translator.domain.model.DocTransBean
import com.renravex.translator.domain.model.DocTransQueryBean
import com.renravex.translator.domain.model.DocUploadFileInfo
import com.renravex.translator.domain.model.Language
import com.renravex.translator.domain.model.SAFFileInfo
import com.renravex.translator.domain.model.TranslatorVipWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import utils.ResUtils

/**
 * Holds the document translation screen state. Language choices are also persisted to preferences
 * so they outlive the ViewModel.
 */
class TranslateViewModel : ViewModel() {

    companion object {

        // SAF 文件查询
        val FILE_COLUMNS = arrayOf(
            OpenableColumns.DISPLAY_NAME,
            OpenableColumns.SIZE,
            DocumentsContract.Document.COLUMN_MIME_TYPE
        )

        // 允许的文件扩展名
        val ALLOWED_EXTENSIONS = arrayListOf("doc", "docx", "pdf")

    }

    // 源语言
    val sourceLanguage = MutableLiveData<Language>()

    // 目标语言
    val targetLanguage = MutableLiveData<Language>()

    // SAF 文件信息
    val fileInfo = MutableLiveData<SAFFileInfo>()

    // 历史记录列表
    val historyList = MutableLiveData<List<DocumentTransHistoryBean>>()

    /**
     * 设置语言
     */
    fun setLanguage(language: Language?, isSource: Boolean) {
        // A null language leaves both the LiveData and the stored preference unchanged.
        language ?: return

        // Source and target are stored under separate keys, so one choice never overwrites the
        // other.
        if (isSource) {
            sourceLanguage.value = language
            // The language is serialised to JSON; reading it back needs the same bean shape.
            DocTranslatorPrefs.instance.value.putString(
                "doc_source_language",
                JsonUtil.bean2Json(language)
            )
        } else {
            targetLanguage.value = language
            DocTranslatorPrefs.instance.value.putString(
                "doc_target_language",
                JsonUtil.bean2Json(language)
            )
        }
    }

    /**
     * Returns null until a file has been picked.
     */
    fun currentFileInfo(): SAFFileInfo? {
        return fileInfo.value
    }

    /**
     * Sets both languages from the stored choices, or Chinese to English when none is stored.
     */
    fun initLanguages() {
        val prefs = DocTranslatorPrefs.instance.value
        sourceLanguage.value = JsonUtil.json2Bean(prefs.getString("doc_source_language", ""), Language::class.java)
            ?: Language("zh-CHS", ResUtils.getString(R.string.dwjsp))
        targetLanguage.value = JsonUtil.json2Bean(prefs.getString("doc_target_language", ""), Language::class.java)
            ?: Language("en", ResUtils.getString(R.string.fmmbb))
    }

    fun loadHistory() {
        viewModelScope.launch { HistoryLoader(this@TranslateViewModel).load() }
    }

    /**
     * Uploads the file under its display name as the multipart field "file". Null when the file
     * cannot be read or the request fails.
     */
    suspend fun uploadFile(resolver: ContentResolver, info: SAFFileInfo): TranslatorVipWrapper<DocUploadFileInfo?>? =
        withContext(Dispatchers.IO) {
            try {
                val uri = info.fileUri ?: return@withContext null
                val name = displayName(resolver, uri) ?: info.name
                val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return@withContext null
                val body = bytes.toRequestBody("multipart/form-data".toMediaType())
                DocTransApiHolder.docTransApi.uploadFile(MultipartBody.Part.createFormData("file", name, body))
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Starts translating an uploaded file, for the signed-in user's open id or else the device's.
     * Null when the request fails.
     */
    suspend fun translateFile(upload: DocUploadFileInfo, from: Language, to: Language): TranslatorVipWrapper<DocTransBean?>? =
        withContext(Dispatchers.IO) {
            try {
                val openId = UserManager.getLocalUserInfo()?.openId
                    ?: CachePrefs.instance.value.getString("key_device_open_id", "")
                val fields = mapOf(
                    "digest" to upload.digest!!,
                    "filename" to upload.filename!!,
                    "openId" to openId,
                    "langFrom" to from.language,
                    "langTo" to to.language
                )
                DocTransApiHolder.docTransApi.translateFile(fields)
            } catch (e: Exception) {
                null
            }
        }

    /** The translation's state by its flow number; null when the request fails. */
    @Suppress("UNCHECKED_CAST")
    suspend fun queryTranslation(flowNumber: String): TranslatorVipWrapper<DocTransQueryBean>? =
        try {
            DocTransApiHolder.docTransApi.queryFileTrans(flowNumber) as TranslatorVipWrapper<DocTransQueryBean>?
        } catch (e: Exception) {
            null
        }

    private fun displayName(resolver: ContentResolver, uri: Uri): String? {
        resolver.query(uri, FILE_COLUMNS, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0) return cursor.getString(index)
            }
        }
        return null
    }
}
