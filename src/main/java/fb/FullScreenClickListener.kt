package fb

import android.view.View

/**
 * The result's full-screen button: the view model answers with the full-screen event for the
 * result shown.
 */
class FullScreenClickListener(
    private val presenter: TextTranslateFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        presenter.viewModel?.handleViewAction(TranslateViewAction.FullScreen)
    }
}
