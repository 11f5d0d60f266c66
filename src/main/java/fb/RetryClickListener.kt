package fb

import android.view.View

/**
 * Sends the current input for translation again.
 */
class RetryClickListener(
    private val presenter: TextTranslateFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val text = presenter.binding?.inputEditText?.text?.toString() ?: return
        presenter.viewModel?.handleViewAction(InputAction.ButtonTranslatorClickAction(text))
    }
}
