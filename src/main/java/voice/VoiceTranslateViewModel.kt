package voice

import TALLATEC.VoiceTranslatorPrefs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean
import com.renravex.translator.domain.model.Language
import com.renravex.translator.domain.model.TextTranslatorRequestParams
import DORRITOR.TranslateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageCatalog
import util.JsonUtils
import utils.ToastUtils

/**
 * The voice page's languages and records: records are read from and saved to the voice history
 * table; each recognised sentence is translated and appended.
 */
class VoiceTranslateViewModel : ViewModel() {

    val sourceLanguageData = MutableLiveData<Language>()

    val targetLanguageData = MutableLiveData<Language>()

    val recordList = MutableSharedFlow<List<BelnoRelBean>>(replay = 1)

    val translateResult = MutableSharedFlow<BelnoRelBean>(extraBufferCapacity = 8)

    private val repository = TranslateRepository()

    /** The saved pair, or English on a side with nothing saved. */
    fun initLanguage() {
        val prefs = VoiceTranslatorPrefs.getInstance()
        sourceLanguageData.value = saved(prefs.getString("voice_source_language", ""))
        targetLanguageData.value = saved(prefs.getString("voice_target_language", ""))
    }

    private fun saved(json: String): Language =
        JsonUtils.fromJson2(json, Language::class.java) ?: LanguageCatalog.findLanguageFromAll("en", "")

    fun loadRecords() {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                AppDatabase.getDatabase(App.context).belnoRelDao().getAll()
            }
            recordList.emit(list)
        }
    }

    /** Spoken on the source side the text goes source -> target; on the target side the reverse. */
    fun translate(text: String, source: Language, target: Language, isSrcContent: Boolean) {
        val from = if (isSrcContent) source else target
        val to = if (isSrcContent) target else source
        viewModelScope.launch {
            repository.translateText(
                TextTranslatorRequestParams(from.language, to.language, text),
                { result ->
                    val bean = BelnoRelBean(0, from.language, to.language, text, result.targetContent, isSrcContent)
                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            AppDatabase.getDatabase(App.context).belnoRelDao().insert(bean)
                        }
                        translateResult.emit(bean)
                    }
                },
                { _, message -> ToastUtils.show(message) }
            )
        }
    }
}
