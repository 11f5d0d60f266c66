package screen

import app.transition.TranslateActivity
import com.renravex.translator.domain.model.Language

class TargetLanguageChanged(val host: TranslateActivity) : (Language) -> Unit {
    override fun invoke(language: Language) {
        host.targetLanguage = language
        host.binding?.labelText?.setText(language.name)
        host.getTargetHistoryLists()
    }
}
