package screen

import app.transition.TranslateActivity
import com.renravex.translator.domain.model.Language
import prefs.TranslatePrefs
import utils.GsonUtils as JsonUtils

/** A language picked for one side: shown and stored, then put first in that side's recent list. */
class LanguagePickedCallback(val host: TranslateActivity, val isSource: Boolean) : (Language) -> Unit {
    override fun invoke(language: Language) {
        TranslateActivity.applyLanguage(host, isSource, language)
        val history = if (isSource) host.srcHistoryList else host.dstHistoryList
        history.remove(language)
        history.add(0, language)
        while (history.size > host.maxHistorySize) {
            history.removeAt(history.size - 1)
        }
        val key = if (isSource) "screen_source_recent_history" else "screen_target_recent_history"
        TranslatePrefs.getInstance().putString(key, JsonUtils.toJson2(history))
        if (isSource) {
            host.viewModel.sourceLanguage.value = language
        } else {
            host.viewModel.targetLanguage.value = language
        }
    }
}
