/*
 * Pauses the loading animation once it passes three quarters while the fragment still has no
 * result.
 */
package ESEs

import android.animation.ValueAnimator
import app.document.DocTransFragment

class ProgressAnimListener(
    private val fragment: DocTransFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A null animated value counts as 0; a non-Float value throws on the cast.
        val progress = animation.animatedValue as Float? ?: 0f
        if (progress > 0.75 && !fragment.resultReady) {
            fragment.binding?.loadingAnimation?.pauseAnimation()
        }
    }
}
