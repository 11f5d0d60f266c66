package screen

import android.view.View
import app.transition.TranslateActivity

class ValueTextClick(val host: TranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        TranslateActivity.showLanguagePicker(host, true, host.sourceLanguage?.language ?: "")
    }
}
