package screen

import android.view.View
import app.transition.TranslateActivity

/** Shows the permission guide (overlay and accessibility). */
class ArrowIconClick(val host: TranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val dialog = host.getLanguageDialog()
        if (!dialog.isShowing()) {
            dialog.show()
        }
    }
}
