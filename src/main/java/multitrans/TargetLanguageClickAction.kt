package multitrans

import SSsSS.CameraLanguageStore
import android.view.View
import app.camera.SelectAction
import app.multipic.MultiPicTransActivity
import picker.LanguagePickerDialog

class TargetLanguageClickAction(private val screen: MultiPicTransActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val store = CameraLanguageStore.getInstance()
        val history = store.getTargetHistoryList().filterNotNull()
        LanguagePickerDialog.newInstance("multi_pic", false).apply {
            selectionListener = { language ->
                val isRecent = history.any { it.language == language.language }
                screen.viewModel.handleAction(SelectAction.TargetLanguageAfterSelectAction(isRecent, language))
            }
        }.showWithLanguages(screen.supportFragmentManager, store.targetLanguageCode, history)
    }
}
