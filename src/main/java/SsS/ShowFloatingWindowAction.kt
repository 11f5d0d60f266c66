/*
 * Opens the floating ball's action overlay as a separate window, once per attach. It builds a
 * DismissOverlay, picks one of two layouts by which side the ball sits on, and wires the wifi,
 * close, settings and ball buttons to listeners that get the overlay and an int. It then measures
 * the overlay, positions it from the ball's window params, adds it to the window manager and
 * slides its translation area in to zero.
 */
package SsS

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.renravex.translator.R

import app.floatball.FloatingBallView
import app.floatball.FloatingWindowService
import app.widget.ActionClickListener
import app.widget.DelegatingClickListener
import app.widget.DismissOverlay

import SsS.ClickHandler as KindTargetListener
import SsS.ClickHandler as TargetKindListener

// Builds the fullscreen overlay next to the floating ball and slides it in,
// unless the overlay is already attached to the window
class ShowFloatingWindowAction(
    val controller: FloatingWindowService,
    val anchorView: FloatingBallView,
    val layoutParams: WindowManager.LayoutParams
) : Function0<Unit> {
    override fun invoke() {
        // A null overlay counts as not attached, so the first call always builds one.
        if (this.controller.overlayView?.isAttachedToWindow != true) {
            FloatingState.active = false
            val controller = this.controller
            val service = this.anchorView
            val context = service.context
            val fullscreenOverlayView = DismissOverlay(
                context,
                DismissAction(
                    controller = controller
                )
            )
            // Stored on the controller before it is added, so the attach check above and the
            // lookup below both see this instance.
            controller.overlayView = fullscreenOverlayView
            val atRight = service.isAtRight
            // The right-side flag is kept in cancelable, which later picks the window x and the
            // slide direction.
            fullscreenOverlayView.cancelable = atRight
            fullscreenOverlayView.removeAllViews()
            val view: View
            if (atRight) {
                view = LayoutInflater.from(fullscreenOverlayView.context)
                    .inflate(2131492960, null)
            } else {
                view = LayoutInflater.from(fullscreenOverlayView.context)
                    .inflate(2131493132, null)
            }
            fullscreenOverlayView.anchorView = view.findViewById(R.id.floatBall)
            fullscreenOverlayView.transArea = view.findViewById<ConstraintLayout>(R.id.clTransArea)

            val auto = view.findViewById<View>(R.id.btnWifi)
            val btnClose = view.findViewById<View>(R.id.btnClose)
            val btnSettings = view.findViewById<View>(R.id.btnSettings)

            // setup click listeners

            auto!!.setOnClickListener(KindTargetListener(fullscreenOverlayView, 1))
            btnClose!!.setOnClickListener(DelegatingClickListener(fullscreenOverlayView, 0))
            btnSettings!!.setOnClickListener(TargetKindListener(fullscreenOverlayView, 1))
            fullscreenOverlayView.anchorView?.setOnClickListener(ActionClickListener(fullscreenOverlayView, 0))

            // -2 is WRAP_CONTENT, so the overlay takes the inflated layout's natural size.
            fullscreenOverlayView.addView(view, FrameLayout.LayoutParams(-2, -2))
            val manager = controller.windowManager
            if (manager != null) {
                val overlay = controller.overlayView
                if (overlay != null) {
                    // Unspecified measure specs give the natural width, needed before the window
                    // is placed. For example, a 600 px wide overlay beside a 100 px ball at x 900
                    // on the right gets x 400.
                    overlay.measure(0, 0)
                    val measuredWidth = overlay.measuredWidth
                    val windowParams = overlay.windowParams
                    // On the right side the overlay opens to the left of the ball
                    windowParams.x = if (overlay.cancelable) {
                        layoutParams.x - (measuredWidth - service.width)
                    } else {
                        layoutParams.x
                    }
                    windowParams.y = layoutParams.y
                    // Precedence makes this measuredWidth minus half the ball width: 600 and 100
                    // give an offset of 550.
                    overlay.translationOffset = measuredWidth - service.width / 2.0f
                    // If transArea was never set, it is looked up again, and a missing view
                    // throws.
                    val transArea: View = overlay.transArea ?: overlay.findViewById<View>(R.id.clTransArea)!!
                    // The start offset is set before addView, so the first drawn frame is already
                    // shifted off its final place.
                    transArea.translationX =
                        if (overlay.cancelable) overlay.translationOffset else -overlay.translationOffset
                    manager.addView(overlay, windowParams)
                    overlay.requestFocus()
                    // Slides from the offset back to 0, rightward from the left side and leftward
                    // from the right.
                    val animator = ObjectAnimator.ofFloat(
                        transArea,
                        "translationX",
                        if (overlay.cancelable) overlay.translationOffset else -overlay.translationOffset,
                        0.0f
                    )
                    animator.duration = overlay.animationDuration
                    animator.interpolator = DecelerateInterpolator()
                    overlay.animator = animator
                    animator.start()
                }
            }
        }
    }
}
