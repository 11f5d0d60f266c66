package clicks

import android.view.View
import app.home.PhotoListFragment
import utils.Toasts as ToastUtil

/**
 * Submit of the photo list. The button is enabled only with a title, a caption and at least one
 * photo; it ends as the feedback screen's submit does (app.widget.ViewClickDispatcher's
 * submitFeedback): its success message, then the screen closes (no server call).
 */
class SubmitClickListener(private val activity: PhotoListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtil.showShortResource(2131821643)
        activity.finish()
    }
}
