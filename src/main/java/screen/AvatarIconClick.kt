package screen

import android.view.View
import app.transition.TranslateActivity

/** Swaps the source and target languages. */
class AvatarIconClick(val host: TranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val source = host.sourceLanguage ?: return
        val target = host.targetLanguage
        host.viewModel.sourceLanguage.value = target
        host.viewModel.targetLanguage.value = source
        TranslateActivity.applyLanguage(host, true, target)
        TranslateActivity.applyLanguage(host, false, source)
    }
}
