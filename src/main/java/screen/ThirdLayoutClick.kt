package screen

import android.view.View
import app.transition.TranslateActivity

/** The target-language row opens the target picker. */
class ThirdLayoutClick(val host: TranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        TranslateActivity.showLanguagePicker(host, false, host.targetLanguage.language)
    }
}
