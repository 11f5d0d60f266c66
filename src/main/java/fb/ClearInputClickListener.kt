/*
 * Handles a tap on the input's close control by hiding the keyboard, reporting the entered input,
 * then sending the current text to the view model as a close action.
 */
package fb

import android.view.View
import util.KeyboardUtils

class ClearInputClickListener(
    private val fragment: TextTranslateFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        KeyboardUtils.hideKeyboard(fragment.view)

        fragment.reportInputEntered()

        fragment.viewModel?.let { viewModel ->
            val currentText = fragment.binding?.inputEditText?.text?.toString() ?: ""
            viewModel.handleViewAction(InputAction.InputCloseClickAction(currentText))
        }
    }
}
