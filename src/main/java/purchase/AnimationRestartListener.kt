/*
 * Loops the host activity's animator with a pause: each time the animation ends, a coroutine in
 * the activity's lifecycleScope waits and starts it again. Because the coroutine runs in
 * lifecycleScope, a pending restart is cancelled once that lifecycle is destroyed.
 */
package purchase

import coroutine.Delays

import app.billing.HostActivity

import android.animation.Animator

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class AnimationRestartListener(private val activity: HostActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Restart the animation one second after it finishes
        activity.lifecycleScope.launch {
            Delays.delay(1000L)
            // If the animator is null at that moment, nothing is started.
            activity.animator?.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
