package actions

import android.view.View
import app.home.FeedbackActivity

/** The feedback screen's picture icon: picks an image to add to the feedback. */
class FeedbackImageClick(private val host: FeedbackActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        host.imagePicker.launch("image/*")
    }
}
