package doctrans

import app.document.DocTransFragment
import com.renravex.translator.domain.model.Language

class SourceLanguageCallback(private val fragment: DocTransFragment) : (Any?) -> Unit {
    /**
     * The language is stored before the label changes; a value that is not a language is ignored.
     */
    override fun invoke(value: Any?) {
        val language = value as? Language ?: return
        fragment.sourceLanguage = language
        fragment.binding?.totalText?.text = language.name
    }
}
