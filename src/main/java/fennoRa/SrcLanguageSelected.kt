/*
 * Stores a chosen source language on the fragment and writes its name into both source labels. The
 * labels are skipped when binding is null.
 */
package fennoRa

import com.renravex.translator.domain.model.Language
import app.voice2.SimulTranslateFragment

class SrcLanguageSelected(fragment: SimulTranslateFragment) : (Language) -> Unit {
    val fragment = fragment

    override fun invoke(bean: Language) {
        fragment.srcLanguage = bean;
        fragment.binding?.srcLangText?.text = bean.name;
        fragment.binding?.srcLangSubText?.text = bean.name;
    }
}
