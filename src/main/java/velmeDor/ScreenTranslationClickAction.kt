/*
 * Click handler that logs a screen translation analytics event, then starts TranslateActivity from
 * the clicked view's context.
 */
package velmeDor

import analytics.TranslationAnalytics
import android.app.Activity
import android.content.Intent
import android.view.View
import app.transition.TranslateActivity

object ScreenTranslationClickAction : (View) -> Unit {

    override fun invoke(view: View) {
        TranslationAnalytics.sendEvent(null, "screen_translation_entry_click")
        val context = view.context
        context?.startActivity(
            Intent(context, TranslateActivity::class.java).apply {
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        )
    }
}
