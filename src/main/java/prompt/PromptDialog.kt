package prompt

import android.app.Dialog
import android.content.Context

/** A plain prompt dialog; ESEs.DispatchClickListener kind 4 closes it. */
open class PromptDialog(context: Context) : Dialog(context)
