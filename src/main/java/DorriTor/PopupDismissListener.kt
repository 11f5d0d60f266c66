/*
 * Runs when a popup closes. Each time, it loads anim_rotate_out_180 and plays it on the activity's
 * arrow icon.
 */
package DorriTor

import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import com.media.picker.R
import com.media.picker.ui.MediaPickerActivity

class PopupDismissListener(
    private val activity: MediaPickerActivity
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.anim_rotate_out_180);
        activity.viewBinding.arrowIcon.startAnimation(animation)
    }
}
