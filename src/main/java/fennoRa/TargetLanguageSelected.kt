/*
 * Stores a chosen target language on the fragment and shows its name in the target label when the
 * binding exists.
 */
package fennoRa

import com.renravex.translator.domain.model.Language
import app.voice2.SimulTranslateFragment

class TargetLanguageSelected(fragment: SimulTranslateFragment) : (Language) -> Unit {
    val fragment = fragment

    override fun invoke(bean: Language) {
        fragment.targetLanguage = bean;
        fragment.binding?.dstLangText?.text = bean.name;
    }
}
