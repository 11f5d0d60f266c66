package screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renravex.translator.domain.model.Language
import prefs.TranslatePrefs
import utils.GsonUtils as JsonUtils
import util.ResUtils

/** Holds the screen translation languages stored under screen_source_language / screen_target_language. */
class ScreenTranslateViewModel : ViewModel() {
    val sourceLanguage = MutableLiveData<Language>()
    val targetLanguage = MutableLiveData<Language>()

    fun loadLanguages() {
        val prefs = TranslatePrefs.getInstance()
        val source = prefs.getString("screen_source_language", "")
        if (source.isNotEmpty()) {
            JsonUtils.fromJson2(source, Language::class.java)?.let { sourceLanguage.value = it }
        }
        val target = prefs.getString("screen_target_language", "")
        val stored = if (target.isNotEmpty()) JsonUtils.fromJson2(target, Language::class.java) else null
        targetLanguage.value = stored ?: Language("en", ResUtils.getString(2131820842))
    }
}
