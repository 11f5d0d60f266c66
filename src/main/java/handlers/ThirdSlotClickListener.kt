package handlers

import android.view.View
import app.home.PhotoListFragment

/** Remove mark on the second photo card: drops that photo from the selection. */
class ThirdSlotClickListener(private val activity: PhotoListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.removeImage(1)
    }
}
