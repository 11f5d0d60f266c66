/*
 * Puts the fragment's pending text back into the input field and hides the clicked view. It then
 * requests a translation of that same pending text.
 */
package fb

class ResetViewClickListener(
    private val presenter: TextTranslateFragment,
) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        presenter.binding?.inputEditText?.setText(presenter.pendingText)
        v.visibility = android.view.View.GONE
        presenter.viewModel?.handleViewAction(
            InputAction.ButtonTranslatorClickAction(presenter.pendingText)
        )
    }
}
