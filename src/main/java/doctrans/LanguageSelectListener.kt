package doctrans

import app.document.DocTransFragment
import com.renravex.translator.domain.model.Language
import language.SimPrireTorDialog

class LanguageSelectListener(
    private val fragment: DocTransFragment,
    private val isSource: Boolean
) : SimPrireTorDialog.OnLanguageSelectedListener {
    override fun onLanguageSelected(language: Language) {
        fragment.viewModel.setLanguage(language, isSource)
    }
}
