package app.floatball

import android.content.Context
import android.widget.FrameLayout

/** The close button shown in its own window while screen translation runs. */
class CloseButtonView(context: Context) : FrameLayout(context)
