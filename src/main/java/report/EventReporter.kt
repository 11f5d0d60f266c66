package report

import android.app.Application
import app.App

/** Pay-page events of the report SDK (ReportSdk.track), sent from the main process only. */
object EventReporter {
    /** The process events are sent from: the app's main process, named after its package. */
    val processName: String
        get() = App.context.packageName

    fun currentProcessName(): String = Application.getProcessName()

    fun report(event: String, params: Map<String, Any>?, immediately: Boolean) {
        ReportSdk.track(event, params, immediately)
    }
}
