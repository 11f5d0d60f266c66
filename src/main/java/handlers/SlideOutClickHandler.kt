package handlers

import android.view.View
import app.floatball.SlideOutActivity

/** A tap anywhere on the panel closes it (finish slides it out first). */
class SlideOutClickHandler(val activity: SlideOutActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
