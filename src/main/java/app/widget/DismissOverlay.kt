package app.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Full-screen layer over the floating ball's panel; hideWithAnimation fades it out and then hands
 * the clicked view to onDismiss.
 */
class DismissOverlay(context: Context, private val onDismiss: ((View) -> Unit)? = null) : FrameLayout(context) {
    companion object {
        const val INITIAL_FLAG = 0
    }

    var cancelable = false
    var anchorView: View? = null
    var transArea: ConstraintLayout? = null

    fun hideWithAnimation(view: View) {
        animate().alpha(0f).setDuration(200).withEndAction { onDismiss?.invoke(view) }.start()
    }
}
