package analytics

import util.EventTracker
import util.ProcessUtils

object LogHelper {
    @JvmField
    val TAG_NAME: String = LogHelper::class.java.simpleName

    @JvmStatic
    fun trackIfEnabled(name: String) {
        // Tracks only when the current process matches the tracker's app id, so calls from any
        // other process send nothing.
        if (ProcessUtils.isProcessMatching(EventTracker.application, EventTracker.getAppId())) {
            EventTracker.track(name, null, false)
        }
    }
}
