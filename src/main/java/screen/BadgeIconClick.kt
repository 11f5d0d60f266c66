package screen

import android.view.View
import app.transition.TranslateActivity

/** Back. */
class BadgeIconClick(val host: TranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        host.finish()
    }
}
