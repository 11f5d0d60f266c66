/*
 * Sends the result footer's text as a result-area TTS play action. Nothing is sent without a
 * binding or footer.
 */
package fb

class ResultTtsClickListener(
    private val presenter: TextTranslateFragment,
) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        presenter.binding?.resultFooter?.let { text ->
            presenter.viewModel?.handleViewAction(
                InputAction.ResultAreaTtsPlayAction(text.text?.toString())
            )
        }
    }
}
