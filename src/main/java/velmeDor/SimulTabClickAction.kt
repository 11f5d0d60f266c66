/*
 * Click handler for the simultaneous translation tab. It logs an analytics event, then starts
 * SimulVoicePage from the owner fragment's activity.
 */
package velmeDor

import analytics.TranslationAnalytics
import android.content.Intent
import android.view.View
import app.voice2.SimulVoicePage
import fb.TextTranslateFragment

class SimulTabClickAction(
    private val owner: TextTranslateFragment
) : Function1<View, Unit> {

    override fun invoke(ignored: View) {
        TranslationAnalytics.sendEvent(null, "simultaneous_translation_tab_click")
        // requireActivity throws if the fragment is detached, and the clicked view's context is
        // never used.
        val context = owner.requireActivity()
        context?.startActivity(
            Intent(context, SimulVoicePage::class.java)
        )
    }
}
