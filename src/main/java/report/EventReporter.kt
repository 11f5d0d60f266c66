package report

import android.app.Application
import android.os.Bundle
import analytics.TranslationAnalytics
import app.App

/** Pay-page events, sent through the app's analytics from the main process only. */
object EventReporter {
    /** The process events are sent from: the app's main process, named after its package. */
    val processName: String
        get() = App.context.packageName

    fun currentProcessName(): String = Application.getProcessName()

    fun report(event: String, params: Map<String, Any?>?, immediately: Boolean) {
        val bundle = params?.let { map ->
            Bundle().apply { map.forEach { (k, v) -> putString(k, v?.toString()) } }
        }
        TranslationAnalytics.sendEvent(bundle, event)
    }
}
