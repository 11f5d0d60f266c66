/*
 * Captures the input text, reports that input was entered and hides the soft keyboard. It then
 * sends a translate action carrying that text.
 */
package fb

import android.view.View
import util.KeyboardUtils

class TranslateClickListener(
    private val presenter: TextTranslateFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val text = presenter.binding?.inputEditText?.text
        presenter.reportInputEntered()
        KeyboardUtils.hideSoftInput(presenter.view)
        presenter.viewModel?.handleViewAction(
            InputAction.ButtonTranslatorClickAction(text.toString())
        )
    }
}
