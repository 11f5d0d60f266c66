package common

import android.content.Intent
import app.floatball.SlideOutActivity
import app.transition.TranslateActivity

/**
 * Follow-ups posted by TranslateActivity; kinds 3 and 4 show the sliding guide over the accessibility and the
 * overlay settings screens,
 * kind 5 comes after the overlay permission screen.
 */
class ActionRunnable(val host: TranslateActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3, 4 -> host.startActivity(Intent(host, SlideOutActivity::class.java))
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
