package dialogs

import android.app.Dialog
import android.content.Context

/** A dialog closed by its close button. */
class CloseableDialog(context: Context) : Dialog(context)
