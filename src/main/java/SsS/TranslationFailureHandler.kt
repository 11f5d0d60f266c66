/*
 * Handles a failed list translation by sending an analytics event with both language names and the
 * message, cancelling callbacks queued under a token, running the finish callback, showing a long
 * toast and then calling the panel's close callback.
 */
package SsS

import android.os.Bundle

import utils.HandlerUtils as MainHandler
import utils.Toasts as ToastUtils

import analytics.TranslationAnalytics

import app.floatball.CloseFrameLayout

// Reports the failed translation, shows an error and closes the panel
class TranslationFailureHandler(
    val srcLangName: String,
    val targetLangName: String,
    val onFinished: () -> Unit,
    val floatPanel: CloseFrameLayout
) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
        TranslationAnalytics.instance.sendEvent(Bundle().apply {
            putString("source_language", srcLangName)
            putString("target_language", targetLangName)
            putString("message", msg)
        }, "full_screen_translation_fail")
        // Runs before the finish and close callbacks.
        MainHandler.cancelCallbacks("NET_WORK_TOKEN")
        onFinished()
        ToastUtils.showLongResource(2131821545)
        floatPanel.onClose?.invoke()
    }
}
