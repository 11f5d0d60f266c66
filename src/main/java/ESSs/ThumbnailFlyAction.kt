/*
 * Animates a capture flying into the thumbnail when called with true, and does nothing when called
 * with false. It makes iv visible. It then shrinks the close button toward a 40 dp square while
 * moving it onto the avatar view's position over 300 ms. A ThumbnailAnimationListener attached to
 * the set finishes the UI update when the animation ends.
 */
package ESSs

import util.DisplayUtils as DimenUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView
import app.camera.CameraFragment
import java.math.BigDecimal
import java.math.RoundingMode

class ThumbnailFlyAction(
    private val iv: AppCompatImageView,
    private val owner: CameraFragment,
    private val imageUrl: String?
) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b) {
            iv.visibility = View.VISIBLE
            owner.binding?.childBinding?.closeButton?.let { closeButton ->
                val targetSize = DimenUtils.dpToPx(40f)
                val set = AnimationSet(true)
                val closeButtonWidth = closeButton.width
                val closeButtonHeight = closeButton.height
                // Each scale is the target size divided by the button's size, rounded to 4
                // decimals. For example, 40 dp at 3x density is 120 px, so a 240 px wide button
                // gives scaleX 0.5. A zero width or height makes the BigDecimal divide throw
                // ArithmeticException.
                val scaleX = BigDecimal(targetSize)
                    .divide(BigDecimal(closeButtonWidth), 4, RoundingMode.HALF_UP).toFloat()
                val scaleY = BigDecimal(targetSize)
                    .divide(BigDecimal(closeButtonHeight), 4, RoundingMode.HALF_UP).toFloat()
                val scaleAnim = ScaleAnimation(
                    1.0f,
                    scaleX,
                    1.0f,
                    scaleY,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                // Stays at 0,0 if the binding or the avatar view is null.
                val thumbnailLocationArray = intArrayOf(0, 0)
                owner.binding?.childBinding?.avatarView?.getLocationInWindow(
                    thumbnailLocationArray
                )
                // Scaling is about the centre, so the 40 dp square sits inset by half the size
                // difference: a 240 px button with a 120 px target gives 60.
                val closeToTargetX = (closeButtonWidth - targetSize) / 2
                val closeToTargetY = (closeButtonHeight - targetSize) / 2
                val top = closeButton.top + closeToTargetY
                // Despite the from names, these values are passed as the end offsets of the
                // translation. With the avatar at window x 900 and an inset of 60, the button's x
                // moves by 840.
                val fromXDelta = thumbnailLocationArray[0] - closeToTargetX
                val fromYDelta =
                    thumbnailLocationArray[1] - top
                val translateAnim = TranslateAnimation(
                    Animation.ABSOLUTE,
                    0.0f,
                    Animation.ABSOLUTE,
                    fromXDelta.toFloat(),
                    Animation.ABSOLUTE,
                    0.0f,
                    Animation.ABSOLUTE,
                    fromYDelta.toFloat()
                )
                set.addAnimation(scaleAnim)
                set.addAnimation(translateAnim)
                // AnimationSet(true) makes both child animations share this linear interpolator,
                // and they run together for the set's 300 ms duration.
                set.interpolator = LinearInterpolator()
                set.duration = 300
                closeButton.startAnimation(set)
                set.setAnimationListener(
                    ThumbnailAnimationListener(
                        closeButton,
                        owner,
                        imageUrl
                    )
                )
            }
        }
    }
}
