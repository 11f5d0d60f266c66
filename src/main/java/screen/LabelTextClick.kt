package screen

import android.view.View
import app.transition.TranslateActivity

class LabelTextClick(val host: TranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        TranslateActivity.showLanguagePicker(host, false, host.targetLanguage.language)
    }
}
