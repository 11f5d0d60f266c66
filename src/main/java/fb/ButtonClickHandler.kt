/*
 * Forwards a view click to the fragment's view model as a dismiss action, doing nothing while that
 * view model is null.
 */
package fb

import android.view.View

class ButtonClickHandler(private val presenter: TextTranslateFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        presenter.viewModel?.handleViewAction(InputAction.DismissClickAction)
    }
}
