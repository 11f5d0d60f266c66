/*
 * On click, sends ShowSourceLanguagesAction to the host's view model, if one is set.
 */
package app.ocr

import android.view.View

@Suppress("FunctionName")
class TargetLanguageClickListener(val host: Router) : (View) -> Unit {

    override fun invoke(v: View): Unit = with(host) {
        viewModel?.handleAction(
            ViewAction.ShowSourceLanguagesAction
        )
    }
}
