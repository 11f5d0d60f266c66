package common

import app.transition.TranslateActivity

/** Follow-ups posted by TranslateActivity; kind 5 comes after the overlay permission screen. */
class ActionRunnable(val host: TranslateActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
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
