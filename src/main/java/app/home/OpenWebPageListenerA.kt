/*
 * Opens the feedback url in AppLinks under the feedback title when the wired view is tapped; the
 * tapped view itself is not used.
 */
package app.home

import android.os.Bundle
import android.view.View
import com.renravex.translator.R

class OpenWebPageListenerA(local: HomeActivity) : (View) -> Unit {
    val activity = local
    override fun invoke(p1: View) {
        val bundle = Bundle()
        bundle.putString("url", activity.getString(R.string.text_feedback_url))
        bundle.putString("title", activity.getString(R.string.feedback))
        AppLinks.Starter.start(activity, bundle)
    }
}
