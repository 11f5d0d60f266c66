/*
 * Holds the state of the document translation screen in LiveData: the chosen languages, the picked
 * file and the history list. `initLanguages` restores the language pair from preferences, and
 * `setLanguage` updates one side and writes it back as JSON under the same keys. `loadHistory`
 * goes through `HistoryLoader` and `QueryHistoryTask` to fill `historyList`. Setters assign
 * `value`, so they must run on the main thread.
 */
package ESEs

import android.provider.DocumentsContract
import android.provider.OpenableColumns
import TALLATEC.DocTranslatorPrefs
import utils.GsonUtils as JsonUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.renravex.translator.domain.model.Language
import com.renravex.translator.domain.model.SAFFileInfo
import kotlinx.coroutines.launch
import utils.ResUtils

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
        // A null language changes neither the LiveData nor the preferences.
        language ?: return

        if (isSource) {
            // The LiveData is updated before the choice is persisted, so observers see it even if
            // writing to preferences fails.
            sourceLanguage.value = language
            DocTranslatorPrefs.instance.value.putString(
                "doc_source_language",
                JsonUtil.toJson2(language)
            )
        } else {
            targetLanguage.value = language
            DocTranslatorPrefs.instance.value.putString(
                "doc_target_language",
                JsonUtil.toJson2(language)
            )
        }
    }

    fun currentFileInfo(): SAFFileInfo? {
        return fileInfo.value
    }

    /**
     * Sets both languages from the stored choices, or Chinese to English when none is stored.
     */
    fun initLanguages() {
        val prefs = DocTranslatorPrefs.instance.value
        // If the stored JSON is missing or parses to null, the Elvis fallback supplies the default
        // language.
        sourceLanguage.value = JsonUtil.fromJson2(prefs.getString("doc_source_language", ""), Language::class.java)
            ?: Language("zh-CHS", ResUtils.getString(R.string.dwjsp))
        targetLanguage.value = JsonUtil.fromJson2(prefs.getString("doc_target_language", ""), Language::class.java)
            ?: Language("en", ResUtils.getString(R.string.fmmbb))
    }

    fun loadHistory() {
        // It runs in `viewModelScope`, so it is cancelled when the ViewModel is cleared and
        // resumes on the main thread to set `historyList`.
        viewModelScope.launch { HistoryLoader(this@TranslateViewModel).load() }
    }

    /** The picked file, as the upload step asks for it. */
    fun selectedFile(): SAFFileInfo? = currentFileInfo()
}
