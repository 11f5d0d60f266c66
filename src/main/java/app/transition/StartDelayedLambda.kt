/*
 * Marks a service start as pending and, when the overlay permission check fails, posts a follow-up
 * task for the host after 500 ms.
 */
package app.transition

import tasks.FifthActionRunnable as OverlayPermissionTask
import utils.HandlerUtils as MainThread
import util.PermissionUtils

class StartDelayedLambda(val host: TranslateActivity): Function0<Unit> {
    override fun invoke() {
        host.pendingServiceStart = true
        if (!PermissionUtils.checkOverlayPermission(host, 101)) {
            MainThread.postDelayed(500, OverlayPermissionTask(host, 4))
        }
    }
}
