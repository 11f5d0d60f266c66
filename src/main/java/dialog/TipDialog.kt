package dialog

import android.app.Dialog
import android.content.Context

/** A tip the user closes. */
class TipDialog(context: Context) : Dialog(context)
