package handlers

import android.view.View
import app.home.PhotoListFragment

/** The add view: opens the image picker while fewer than three photos are selected. */
class MoreClickListener(private val activity: PhotoListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.selectedImages.size < 3) {
            activity.photoPickerLauncher.launch("image/*")
        }
    }
}
