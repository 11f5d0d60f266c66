package common

import app.transition.TranslateActivity

/**
 * Follow-up posted by TranslateActivity after the overlay permission screen (kind 5: ThirdActionRunnable's
 * TranslateActivity branch, which is not built yet).
 */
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
