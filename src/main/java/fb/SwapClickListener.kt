/*
 * Asks the translate fragment's view model to swap the source and target languages.
 */
package fb

class SwapClickListener(
    private val presenter: TextTranslateFragment,
) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        presenter.viewModel?.handleViewAction(
            InputAction.SwapLanguageClickAction
        )
    }
}
