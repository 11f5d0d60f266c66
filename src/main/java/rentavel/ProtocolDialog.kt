package rentavel

import android.app.Dialog
import android.content.Context

/**
 * The phone login's protocol dialog; its links open the protocol page from the dialog's context.
 */
open class ProtocolDialog(context: Context) : Dialog(context)
