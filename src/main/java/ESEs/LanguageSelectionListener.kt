/*
 * Passes the language picked in the picker dialog to the fragment's view model, with isSource
 * choosing which side it sets.
 */
package ESEs

import com.renravex.translator.domain.model.Language
import language.SimPrireTorDialog as LanguagePicker
import app.document.DocTransFragment

class LanguageSelectionListener(
    private val fragment: DocTransFragment,
    private val isSource: Boolean
): LanguagePicker.OnLanguageSelectedListener {
    override fun onLanguageSelected(bean: Language) {
        fragment.viewModel.setLanguage(bean, isSource)
    }

}
