/*
 * Click handler for the document translation tab. It logs an analytics event, then starts
 * PlaceholderActivity from the owner fragment's activity; the clicked view is ignored.
 */
package velmeDor

import analytics.TranslationAnalytics
import android.content.Intent
import android.view.View
import app.document.PlaceholderActivity
import fb.TextTranslateFragment

class DocumentTabClickAction(
    private val owner: TextTranslateFragment
) : Function1<View, Unit> {

    override fun invoke(ignored: View) {
        TranslationAnalytics.sendEvent(null, "document_translation_tab_click")
        // The activity comes from the fragment, not the view, and requireActivity throws if the
        // fragment is not attached when the tab is tapped.
        val context = owner.requireActivity()
        context?.startActivity(
            Intent(context, PlaceholderActivity::class.java)
        )
    }
}
