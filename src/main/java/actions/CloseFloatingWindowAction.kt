package actions

import android.content.Intent
import android.view.View
import app.floatball.FloatingWindowService

/**
 * Stops the floating window service on click.
 */
object CloseFloatingWindowAction : (View) -> Unit {
    override fun invoke(view: View) {
        // A null context stops nothing.
        view.context?.stopService(
            Intent(
                view.context,
                FloatingWindowService::class.java
            )
        )
    }
}
