package actions

import android.app.Activity

/** A deferred step on an activity (target, kind). Kind 2: the activity finishes. */
class ActivityAction(private val target: Activity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> target.finish()
        }
    }
}
