/*
 * Receives a language picked in the language sheet, stores it on the fragment as source or target
 * according to the constructor flag, then asks the fragment to show it.
 */
package fennoRa

import com.renravex.translator.domain.model.Language
import language.SimPrireTorDialog as LanguageSheet
import app.voice2.SimulTranslateFragment

class LanguageSelectListener(isSource: Boolean, fragment: SimulTranslateFragment) :
    LanguageSheet.OnLanguageSelectedListener {
    val isSource = isSource
    val fragment = fragment

    override fun onLanguageSelected(bean: Language) {
        if (isSource) {
            fragment.srcLanguage = bean;
        } else {
            fragment.targetLanguage = bean;
        }
        fragment.setLanguage(bean, isSource)
    }
}
