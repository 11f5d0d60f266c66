package clicks

import android.view.View
import app.intro.IntroActivity

/** A tap on the intro image closes the intro. */
class IntroClickAction(private val host: IntroActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        host.finish()
    }
}
