/*
 * Keeps each emitted language as the fragment's source language and shows its name in the total
 * text view.
 */
package ESEs

import com.renravex.translator.domain.model.Language
import app.document.DocTransFragment

class LanguageObserver(val f: DocTransFragment) : (Language) -> Unit {
  override fun invoke(it: Language) {
    f.sourceLanguage = it
    f.binding?.totalText?.text = it.name }
}
