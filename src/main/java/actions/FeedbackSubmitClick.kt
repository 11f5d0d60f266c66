package actions

import android.view.View
import app.home.FeedbackActivity
import app.widget.ViewClickDispatcher

/** Submit on the feedback screen: the checks of ViewClickDispatcher's feedback branch (11). */
class FeedbackSubmitClick(private val host: FeedbackActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ViewClickDispatcher(host, 11).onClick(view)
    }
}
