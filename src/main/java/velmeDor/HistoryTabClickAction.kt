/*
 * Click handler that starts HistoryFragment as an activity from the clicked view's context, and
 * does nothing when that context is null.
 */
package velmeDor

import android.content.Intent
import android.view.View
import translate.history.HistoryFragment

object HistoryTabClickAction : (View) -> Unit {

    override fun invoke(view: View) {
        val context = view.context
        context?.startActivity(
            Intent(context, HistoryFragment::class.java)
        )
    }
}
