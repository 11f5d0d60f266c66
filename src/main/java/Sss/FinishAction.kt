/*
 * A no-argument callback that finishes the held HostActivity on invocation.
 */
package Sss

import app.billing.HostActivity

class FinishAction(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
