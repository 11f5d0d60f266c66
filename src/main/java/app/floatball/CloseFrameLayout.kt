package app.floatball

import DORRITOR.TranslateRepository
import android.content.Context
import android.widget.FrameLayout

/** The full-screen panel of screen translation: translated texts are laid over their source nodes. */
class CloseFrameLayout(context: Context) : FrameLayout(context) {
    var onClose: (() -> Unit)? = null
    val helper = TranslateRepository()
}
