/*
 * Sends the dismiss action to the translate fragment's view model when that view model exists.
 */
package fb

class ClearResultClickListener(
    private val presenter: TextTranslateFragment,
) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        presenter.viewModel?.handleViewAction(
            InputAction.DismissClickAction
        )
    }
}
