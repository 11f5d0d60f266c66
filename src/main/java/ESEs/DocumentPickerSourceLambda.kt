/*
 * Opens the source-side language picker and ignores any exception it throws.
 */
package ESEs

import android.view.View
import app.document.DocTransFragment

class DocumentPickerSourceLambda(val f: DocTransFragment) : (View) -> Unit {
  override fun invoke(it: View) {
    try { f.showLanguagePicker(true, f.sourceLanguage.language) } catch (e: Exception) { }
  }
}
