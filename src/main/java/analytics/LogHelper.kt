/*
 * Sends a named event through the report SDK only when EventFilter allows this app's id, with no
 * attributes and the last flag false.
 */
package analytics

import report.ReportSdk as EventTracker
import report.EventFilter

object LogHelper {
    @JvmField
    val TAG_NAME: String = LogHelper::class.java.simpleName

    @JvmStatic
    fun trackIfEnabled(name: String) {
        if (EventFilter.isAllowed(EventTracker.application, EventTracker.getAppId())) {
            EventTracker.track(name, null, false)
        }
    }
}
