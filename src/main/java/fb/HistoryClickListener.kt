/*
 * Forwards a history tap to the view model, or does nothing while it is null.
 */
package fb

import android.view.View

class HistoryClickListener(
    private val fragment: TextTranslateFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel?.handleViewAction(InputAction.HistoryClickAction)
    }
}
