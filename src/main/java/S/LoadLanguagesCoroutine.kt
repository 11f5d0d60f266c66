/*
 * Loads the language list for the given text through the view model's loader. A loaded list goes
 * to the view model, and a failure shows a long error toast.
 */
package S

import utils.Toasts as ToastHelper
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import DORRITOR.LanguageListLoader

class LoadLanguagesCoroutine(
    private val owner: TranslateViewModel,
    private val text: String
) {

    suspend fun run() {
        owner.languageLoader.loadLanguages(text, object : LanguageListLoader.LanguageLoadCallback {

            override fun onLanguagesLoaded(languages: List<Language>) {
                owner.setLanguages(languages)
            }

            // When there is no response, nothing happens: no toast appears and the current
            // languages stay as they were.
            override fun onNoResponse() {}

            override fun onFailure() {
                ToastHelper.showLongResource(R.string.languages_load_error)
            }
        })
    }
}
