package popup

import android.content.Context
import android.widget.PopupWindow

/** A hint bubble shown next to a view; the voice page only dismisses it. */
class HintPopup(context: Context) : PopupWindow(context)
