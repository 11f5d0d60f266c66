package doctrans

import app.document.DocTransFragment
import com.renravex.translator.domain.model.Language

class TargetLanguageCallback(private val fragment: DocTransFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val language = value as? Language ?: return
        fragment.targetLanguage = language
        fragment.binding?.discountText?.text = language.name
    }
}
