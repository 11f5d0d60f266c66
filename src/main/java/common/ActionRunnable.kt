package common

import android.content.Intent
import app.floatball.SlideOutActivity
import app.transition.TranslateActivity

/**
 * Follow-up posted for TranslateActivity (BindServiceAction's ServiceStartTask): kind 3 shows the sliding guide
 * over the accessibility settings screen. TranslateActivity's own kind 5 is tasks.ThirdActionRunnable's.
 */
class ActionRunnable(val host: TranslateActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> host.startActivity(Intent(host, SlideOutActivity::class.java))
        }
    }
}
