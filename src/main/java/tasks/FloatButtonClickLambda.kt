/*
 * Handles clicks on the floating ball. A tap on a half-hidden ball only restores full opacity and
 * clears the flag. Otherwise it runs the owner's click callback, if one is set, and logs an
 * analytics event.
 */
package tasks

import analytics.TranslationAnalytics
import app.floatball.FloatingBallView
import android.os.Bundle
import android.view.View

class FloatButtonClickLambda(private val owner: FloatingBallView) : (View) -> Unit {
    override fun invoke(view: View) {
        if (owner.isHalfHidden) {
            owner.setAlpha(1f)
            owner.isHalfHidden = false
        } else {
            owner.onClickFloatButton?.invoke()
            TranslationAnalytics.sendEvent(null as Bundle?, "screen_translation_floatingball_click")
        }
    }
}
