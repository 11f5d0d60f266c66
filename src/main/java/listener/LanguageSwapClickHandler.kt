package listener

import android.view.View
import fb.TextTranslateFragment

/**
 * The source language box: switches the source language through the language picker.
 */
class LanguageSwapClickHandler(private val fragment: TextTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel?.showSourceLanguagePicker()
    }
}
