package screen

import android.view.View
import app.transition.TranslateActivity

/** The source-language row opens the source picker. */
class RootLayoutClick(val host: TranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        TranslateActivity.showLanguagePicker(host, true, host.sourceLanguage?.language ?: "")
    }
}
