/*
 * Handles a list of strings for the floating window service. It adds the close layout with
 * full-screen params, starts it with the strings and a callback that hides the floating view's
 * Lottie, then posts ThirdActionRunnable id 0 to request its focus 200 ms later.
 */
package tasks

import utils.HandlerUtils
import app.floatball.FloatingWindowService

class ResultHandler(private val context: FloatingWindowService) : (List<String>) -> Unit {
    override fun invoke(strings: List<String>) {
        context.windowManager?.addView(context.closeLayout, context.createFullScreenParams())
        context.closeLayout?.start(strings) {
            context.floatingView?.setLottieVisible(false)
        }
        HandlerUtils.postDelayed(200L, ThirdActionRunnable(context, 0))
    }
}
