package SsS

import android.content.Intent
import android.view.View
import app.floatball.FloatingWindowService
import app.transition.TranslateActivity
import com.renravex.translator.R

/** Runs once the ball's panel has faded out: removes it, then does what the tapped button names. */
class DismissAction(val controller: FloatingWindowService) : (View) -> Unit {
    override fun invoke(view: View) {
        val overlay = controller.overlayView
        if (overlay?.isAttachedToWindow == true) {
            controller.windowManager?.removeView(overlay)
        }
        when (view.id) {
            R.id.btnWifi -> controller.translateScreen()
            R.id.btnClose -> controller.stopSelf()
            R.id.btnSettings -> controller.startActivity(
                Intent(controller, TranslateActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
