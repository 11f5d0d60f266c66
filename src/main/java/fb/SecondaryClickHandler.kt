/*
 * Forwards a view click as the Secondary action; nothing happens when viewModel is null.
 */
package fb

import android.view.View

class SecondaryClickHandler(
    val sessionHost: TextTranslateFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        sessionHost.viewModel?.handleViewAction(TranslateViewAction.Secondary)
    }
}
