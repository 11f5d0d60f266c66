package common

import android.view.View
import app.home.PhotoListFragment

/** Top-left button of the photo list: closes the screen. */
class ActivityClickListener(private val activity: PhotoListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
