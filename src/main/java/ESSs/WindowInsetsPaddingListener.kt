/*
 * Insets listener whose flag selects the target. Flag 0 pads the camera fragment's content layout
 * by the status bar height. Any other flag sets the given ConstraintLayout's top margin to the
 * system window top inset. In both cases it returns the insets it received.
 */
package ESSs

import util.DisplayUtils as DimenUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.camera.CameraFragment

class WindowInsetsPaddingListener(
    private val host: Any,
    private val flag: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (flag) {
            0 -> {
                val owner = host as CameraFragment
                var statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // If the status bar reports zero height, 36 dp is used instead, so the content
                // still gets a top padding.
                if (statusHeight == 0) {
                    statusHeight = DimenUtils.dpToPx(36f)
                }
                owner.binding?.contentLayout?.setPadding(0, statusHeight, 0, 0)
            }
            else -> {
                val layout = host as ConstraintLayout
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.systemWindowInsetTop
                // Reassigning layoutParams makes the layout request a new pass, so the changed
                // margin takes effect.
                layout.layoutParams = params
            }
        }
        return insets
    }
}
