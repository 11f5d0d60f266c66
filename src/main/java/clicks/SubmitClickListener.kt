package clicks

import android.view.View
import android.widget.Toast
import app.home.PhotoListFragment
import com.renravex.translator.R

/**
 * Submit of the photo list. The button is enabled only with a title, a caption and at least one
 * photo; like the feedback screen, it confirms with a toast and closes (no server call).
 */
class SubmitClickListener(private val activity: PhotoListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Toast.makeText(activity, R.string.photo_list_submitted, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
