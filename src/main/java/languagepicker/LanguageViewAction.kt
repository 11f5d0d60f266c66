package languagepicker

import com.renravex.translator.domain.model.Language

sealed class LanguageViewAction {
    class SelectionRequest(
        val pageId: Int,
        val selectedCode: String,
        val includeAuto: Boolean,
        val languages: List<Language>
    ) : LanguageViewAction()

    class ContentRequest(val query: String) : LanguageViewAction()
}
