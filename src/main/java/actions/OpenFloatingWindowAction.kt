package actions

import android.content.Intent
import android.view.View
import app.floatball.FloatingWindowService
import host.HostActivity
import tasks.ViewRunnable
import utils.Toasts
import utils.HandlerUtils as MainHandler

class OpenFloatingWindowAction(private val host: HostActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Without overlay permission the retry is posted after 500 ms instead of starting the
        // service.
        if (!Toasts.checkOverlayPermission(host, 100)) {
            MainHandler.postDelayed(500, ViewRunnable(view, 5))
        } else {
            // The service starts only once overlay permission is granted; a null context starts
            // nothing.
            view.context?.startService(
                Intent(
                    view.context,
                    FloatingWindowService::class.java
                )
            )
        }
    }
}
