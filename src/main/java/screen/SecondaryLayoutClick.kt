package screen

import android.view.View
import app.transition.TranslateActivity

/** The auto-hide row toggles its switch. */
class SecondaryLayoutClick(val host: TranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        host.binding?.leftIcon?.performClick()
    }
}
