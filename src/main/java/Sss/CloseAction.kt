/*
 * A no-argument callback that finishes the held HostActivity when invoked.
 */
package Sss

import app.billing.HostActivity

class CloseAction(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
