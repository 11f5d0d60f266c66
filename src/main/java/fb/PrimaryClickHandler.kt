/*
 * Forwards a view click to the fragment's view model as the Primary action.
 */
package fb

import android.view.View

class PrimaryClickHandler(
    val sessionHost: TextTranslateFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        sessionHost.viewModel?.handleViewAction(TranslateViewAction.Primary)
    }
}
