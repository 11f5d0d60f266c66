/*
 * Sets the host's pending-start and accessibility flags, asks ServiceLauncher to start the base
 * accessibility service class, then posts a follow-up task for the host after 500 ms.
 */
package app.transition

import app.accessibility.BaseAccessibilityService
import service.ServiceLauncher
import common.ActionRunnable as ServiceStartTask
import util.MainThread

class BindServiceAction (val host: TranslateActivity): Function0<Unit> {
    override fun invoke() {
        host.pendingServiceStart = true
        host.accessibilityPending = true
        ServiceLauncher.start(host, BaseAccessibilityService.BASE_SERVICE_CLS)
        MainThread.postDelayed(500, ServiceStartTask(host, 3))
    }
}
