/*
 * Runnable that rotates a text view between two angles over 300 ms, pivoting at 15% of the
 * parent's size. It keeps the final angle and stores the animation on the fragment.
 */
package ESSs

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatTextView
import app.camera.CameraFragment

class RotateTextRunnable(
    private val fragment: CameraFragment,
    private val fromDegrees: Float,
    private val toDegrees: Float,
    private val textView: AppCompatTextView
) : Runnable {

    override fun run() {
        val rotate = RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_PARENT,
            0.15f,
            Animation.RELATIVE_TO_PARENT,
            0.15f
        )
        rotate.fillAfter = true
        // Stored on the fragment first; the duration and start below then act on that stored
        // object.
        fragment.rotateAnimation = rotate
        fragment.rotateAnimation?.let {
            it.duration = 300
        }
        textView.startAnimation(fragment.rotateAnimation)
    }
}
