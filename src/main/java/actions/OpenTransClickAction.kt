package actions

import android.content.Intent
import android.view.View
import PRINETRA.BaseBindingActivity
import app.transition.TranslateActivity

/** Opens the screen translation page from the slide-up panel. */
class OpenTransClickAction(private val host: BaseBindingActivity<*>) : (View) -> Unit {
    override fun invoke(view: View) {
        host.startActivity(Intent(host, TranslateActivity::class.java))
    }
}
