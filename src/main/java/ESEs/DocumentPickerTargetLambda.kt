/*
 * Opens the target-side language picker, and exceptions are not caught.
 */
package ESEs

import android.view.View
import app.document.DocTransFragment

class DocumentPickerTargetLambda(val f: DocTransFragment) : (View) -> Unit {
  override fun invoke(it: View) { f.showLanguagePicker(false, f.targetLanguage.language) }
}
