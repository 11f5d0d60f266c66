package common

import android.content.Intent
import app.floatball.SlideOutActivity
import app.transition.TranslateActivity

/**
 * Follow-ups posted by TranslateActivity; kind 4 shows the sliding guide over the overlay settings screen,
 * kind 5 comes after the overlay permission screen.
 */
class ActionRunnable(val host: TranslateActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> host.startActivity(Intent(host, SlideOutActivity::class.java))
            5 -> {
                if (host.isFinishing) return
                val dialog = host.getLanguageDialog()
                if (dialog.isShowing()) {
                    dialog.refresh()
                }
            }
        }
    }
}
