package listener

import android.view.View
import fb.TextTranslateFragment

/**
 * The target language box: selects the target language through the language picker.
 */
class LanguageSelectClickHandler(private val fragment: TextTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel?.showTargetLanguagePicker()
    }
}
