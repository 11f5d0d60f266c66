package app.widget

import android.animation.Animator
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The floating ball's panel, in its own window beside the ball; hideWithAnimation fades it out and then hands
 * the clicked view to onDismiss.
 */
class DismissOverlay(context: Context, private val onDismiss: ((View) -> Unit)? = null) : FrameLayout(context) {
    companion object {
        const val INITIAL_FLAG = 0
    }

    var cancelable = false
    var anchorView: View? = null
    var transArea: ConstraintLayout? = null
    /** Its window's place, set beside the ball before it is added. */
    val windowParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }
    /** How far the panel slides in from the ball's side. */
    var translationOffset = 0f
    var animationDuration = 300L
    var animator: Animator? = null

    fun hideWithAnimation(view: View) {
        animate().alpha(0f).setDuration(200).withEndAction { onDismiss?.invoke(view) }.start()
    }
}
