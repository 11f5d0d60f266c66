package analytics

import android.os.Bundle

/** The photo screen's reporter names over TranslationAnalytics. */
object EventReporter {
    fun report(bundle: Bundle?, eventName: String) = TranslationAnalytics.sendEvent(bundle, eventName)

    fun reportTranslate(from: String, to: String, text: String, msg: String, entry: String, count: String) =
        TranslationAnalytics.logPhotoTranslationFailure(from, to, text, msg, entry, count)
}
