package voice

import S.LoadAllRecordsCoroutine
import S.TranslateAndSaveCoroutine
import TALLATEC.VoiceTranslatorPrefs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.voice.BelnoRelData
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean
import com.renravex.translator.domain.model.Language
import DORRITOR.LanguageListLoader
import DORRITOR.TranslateRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import language.LanguageCatalog
import utils.GsonUtils as JsonUtils

/**
 * The voice page's languages and records: S.LoadAllRecordsCoroutine loads the stored records into belnoRelList,
 * S.TranslateAndSaveCoroutine translates a recognised text and hands the record to newBelnoRel, which the page
 * (belnorel.ObserveNewBelnoRel) stores and lists.
 */
class VoiceTranslateViewModel : ViewModel() {

    val sourceLanguageData = MutableLiveData<Language>()

    val targetLanguageData = MutableLiveData<Language>()

    val belnoRelList = MutableStateFlow<List<BelnoRelBean>?>(null)

    val historyLiveData get() = belnoRelList

    val newBelnoRel = MutableStateFlow<BelnoRelData?>(null)

    val historyRepository = HistoryRepository()

    val translateRepository = TranslateRepository()

    val languageLoader = LanguageListLoader()

    /** The languages S.LoadLanguagesCoroutine loaded. */
    val languages = MutableLiveData<List<Language>>()

    inner class HistoryRepository {
        fun save(data: BelnoRelData) {
            newBelnoRel.value = data
        }
    }

    fun setLanguages(list: List<Language>) {
        languages.value = list
    }

    /** The saved pair, or English on a side with nothing saved. */
    fun initLanguage() {
        val prefs = VoiceTranslatorPrefs.getInstance()
        sourceLanguageData.value = saved(prefs.getString("voice_source_language", ""))
        targetLanguageData.value = saved(prefs.getString("voice_target_language", ""))
    }

    private fun saved(json: String): Language =
        JsonUtils.fromJson2(json, Language::class.java) ?: LanguageCatalog.findLanguageFromAll("en", "")

    fun loadRecords() {
        viewModelScope.launch { LoadAllRecordsCoroutine(this@VoiceTranslateViewModel).run() }
    }

    /** Spoken on the source side the text goes source -> target; on the target side the reverse. */
    fun translate(text: String, source: Language, target: Language, isSrcContent: Boolean) {
        val from = if (isSrcContent) source else target
        val to = if (isSrcContent) target else source
        val startTime = Ref.LongRef().apply { element = System.currentTimeMillis() }
        viewModelScope.launch {
            TranslateAndSaveCoroutine(from.language, to.language, text, isSrcContent, this@VoiceTranslateViewModel, startTime, from, to).run()
        }
    }
}
