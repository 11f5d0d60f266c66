/*
 * On tap, hides the keyboard only when the input holds text, then sends the current text to the
 * view model as an input-area purge action.
 */
package fb

import android.text.TextUtils
import android.view.View
import util.KeyboardUtils

class TranslateClickListener2(
    private val fragment: TextTranslateFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        val text = fragment.binding?.inputEditText?.text

        if (!TextUtils.isEmpty(text.toString())) {
            KeyboardUtils.hideKeyboard(fragment.view)
        }

        fragment.viewModel?.handleViewAction(
            InputAction.InputAreaPurgeClickAction(text.toString())
        )
    }
}
