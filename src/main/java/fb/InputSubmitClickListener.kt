/*
 * Reads the input field and sends its text as an input-area TTS play action. Nothing is sent when
 * the binding or the field is missing.
 */
package fb

class InputSubmitClickListener(
    private val presenter: TextTranslateFragment
) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        presenter.binding?.inputEditText?.let { etInput ->
            val text = etInput.text
            presenter.viewModel?.handleViewAction(
                InputAction.InputAreaTtsPlayAction(text?.toString())
            )
        }
    }
}
