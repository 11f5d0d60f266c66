package multitrans

import SSsSS.CameraLanguageStore
import android.view.View
import app.camera.SelectAction
import app.multipic.MultiPicTransActivity
import picker.LanguagePickerDialog

class SourceLanguageClickAction(private val host: MultiPicTransActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val store = CameraLanguageStore.getInstance()
        val history = store.sourceHistory.filterNotNull()
        LanguagePickerDialog.newInstance("multi_pic", true).apply {
            selectionListener = { language ->
                val isRecent = history.any { it.language == language.language }
                host.viewModel.handleAction(SelectAction.SourceLanguageAfterSelectAction(isRecent, language))
            }
        }.showWithLanguages(host.supportFragmentManager, store.sourceLanguageCode, history)
    }
}
