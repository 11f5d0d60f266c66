/*
 * Holds the voice screen's state. Source and target languages are LiveData, and StateFlows carry a
 * newly produced translation and the loaded history list for observers to collect. selectLanguages
 * reconciles both selections with a fresh language list and writes them to preferences as JSON.
 */
package belnorel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import TALLATEC.VoiceTranslatorPrefs
import language.LanguageCatalog
import DORRITOR.LanguageListLoader
import DORRITOR.TranslateRepository
import utils.GsonUtils as JsonUtils
import app.voice.BelnoRelData
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean
import com.renravex.translator.domain.model.Language
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * LanguageViewModel：语言选择的视图模型
 * - 作用：持有源/目标语言的选中项、国家编码与语音翻译数据
 */
class LanguageViewModel : ViewModel() {

    /** 国家编码 */
    val countryCode: String = "CY"

    /** 源语言选中项（LiveData 便于 UI 观察与更新） */
    val sourceLanguage: MutableLiveData<Language> = MutableLiveData()

    /** 目标语言选中项（LiveData 便于 UI 观察与更新） */
    val targetLanguage: MutableLiveData<Language> = MutableLiveData()

    /** 新的语音翻译事件（StateFlow，供 UI 订阅） */
    val newBelnoRel = MutableStateFlow<BelnoRelData?>(null)

    /** 语音翻译记录列表（StateFlow，供 UI 订阅） */
    val belnoRelList = MutableStateFlow<List<BelnoRelBean>?>(null)

    /** 语言列表加载器 */
    val speechPlayer: LanguageListLoader = LanguageListLoader()

    /** 翻译仓库 */
    val speechRecognizer: TranslateRepository = TranslateRepository()

    /**
     * 在语言列表可用时进行选中逻辑处理
     * - 如果已存在选中项则保留
     * - 否则默认选择英文
     * - 把选择结果持久化到本地（以 JSON 方式存储）
     */
    fun selectLanguages(languages: MutableList<Language>) {
        val currentSource: Language? = sourceLanguage.value
        val currentTarget: Language? = targetLanguage.value
        val defaultEn: Language = LanguageCatalog.findLanguageFromAll("en", "")
        // indexOf relies on Language equality, and -1 means English is not in this list.
        val enIndex = languages.indexOf(defaultEn)

        // 更新源语言：优先保留现有选择，否则设置为英文（如果存在）
        val currentSourceIndex = languages.indexOf(currentSource)
        // Example: if the prior source is in the list, it is re-set to the list's own instance. If
        // it is not, and English sits at index 3, index 3 is used. If neither is found, the old
        // value stays.
        if (currentSourceIndex != -1) {
            // Assigning value is a setValue call, so this method must run on the main thread.
            sourceLanguage.value = languages[currentSourceIndex]
        } else if (enIndex != -1) {
            sourceLanguage.value = languages[enIndex]
        }

        // 更新目标语言：同样优先保留现有选择，否则设置为英文（如果存在）
        val currentTargetIndex = languages.indexOf(currentTarget)
        if (currentTargetIndex != -1) {
            targetLanguage.value = languages[currentTargetIndex]
        } else if (enIndex != -1) {
            targetLanguage.value = languages[enIndex]
        }

        // 持久化源/目标语言选择（以 JSON 字符串存储）
        VoiceTranslatorPrefs.getInstance().putString(
            "voice_source_language",
            JsonUtils.toJson2(sourceLanguage.value)
        )
        // Both keys are written after both updates, so the stored values match the LiveData,
        // including values left unchanged.
        VoiceTranslatorPrefs.getInstance().putString(
            "voice_target_language",
            JsonUtils.toJson2(targetLanguage.value)
        )
    }
}
