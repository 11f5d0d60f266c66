package screen

import android.content.Intent
import android.view.View
import app.floatball.FloatingWindowService
import app.transition.TranslateActivity

/** Starts or stops the floating ball. */
class RightIconClick(val host: TranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (host.floatWindowShowing) {
            host.stopService(Intent(host, FloatingWindowService::class.java))
            host.updateFloatButton(false)
            return
        }
        if (host.hasOverlayPermission()) {
            host.startFloatService()
        } else {
            // Overlay or accessibility missing: the guide asks for them first.
            host.getLanguageDialog().show()
        }
    }
}
