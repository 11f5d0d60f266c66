/*
 * Runnable with two modes: kind 0 asks the overlay for focus, and any other kind cancels the
 * overlay's running job and shows a toast. LoadStartupTask posts the second mode as a ten-second
 * timeout under the NET_WORK_TOKEN token.
 */
package SsS

import app.floatball.AnimatedOverlayView
import app.floatball.FloatingWindowService
import utils.Toasts as ToastUtils

class FocusOrResetTask(
    val dialog: AnimatedOverlayView,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val initialState = FloatingWindowService.INITIAL_STATE
                dialog.requestFocus()
            }
            else -> {
                val state = AnimatedOverlayView.DEFAULT_STATE
                val job = dialog.subscription
                if (job != null) {
                    // Cancelling the subscription stops the coroutine launched for the request
                    // once the timeout fires.
                    job.cancel(null)
                }
                ToastUtils.showLongResource(2131821119)
            }
        }
    }
}
