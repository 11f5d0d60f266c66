package screen

import app.transition.TranslateActivity
import com.renravex.translator.domain.model.Language

class SourceLanguageChanged(val host: TranslateActivity) : (Language) -> Unit {
    override fun invoke(language: Language) {
        host.sourceLanguage = language
        host.binding?.valueText?.setText(language.name)
        host.getSrcHistoryLists()
    }
}
