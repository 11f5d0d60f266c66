/*
 * Click handler that closes the feedback screen by finishing FeedbackActivity.
 */
package callbacks

import android.view.View
import app.home.FeedbackActivity

internal class FeedbackCloseListener(private val host: FeedbackActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        host.finish()
    }
}
