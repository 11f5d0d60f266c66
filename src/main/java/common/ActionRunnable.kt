package common

import android.content.Intent
import app.floatball.SlideOutActivity
import app.transition.TranslateActivity

/**
 * Follow-ups posted by TranslateActivity; kind 3 shows the sliding guide over the accessibility settings screen,
 * kind 5 comes after the overlay permission screen (the overlay screen's guide is FifthActionRunnable kind 4).
 */
class ActionRunnable(val host: TranslateActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> host.startActivity(Intent(host, SlideOutActivity::class.java))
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
