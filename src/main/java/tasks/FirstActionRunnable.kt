/*
 * Runs one of four deferred actions chosen by actionId against a target cast to the type that
 * action needs, so a mismatched target throws ClassCastException. Any id other than 0 to 2 sends
 * the target as an HttpRequest with POST.
 */
package tasks

import androidx.core.widget.ContentLoadingProgressBar
import app.floatball.FloatingBallView
import report.HttpRequest
import app.splash2.DelayedFinishActivity

class FirstActionRunnable(private val target: Any, private val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> FloatingBallView.applyAutoHideAfterLayout(target as FloatingBallView)
            1 -> (target as ContentLoadingProgressBar).hide()
            2 -> (target as DelayedFinishActivity).finish()
            else -> {
                val req = target as HttpRequest
                req.send("POST")
            }
        }
    }
}
