package multitrans

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.camera.SelectAction
import app.camera.TranslatorViewModel

/** The language pair of the multi-picture screen, changed by the camera's own rules. */
class MultiPicTransViewModel(app: Application) : AndroidViewModel(app) {
    val languages = TranslatorViewModel(app)

    init {
        // Loads the saved pair and shows its names, as the camera does on start.
        languages.handleAction(SelectAction.NoneSelectAction)
    }

    fun handleAction(action: SelectAction) {
        languages.handleAction(action)
    }
}
