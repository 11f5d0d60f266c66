package privacy

import android.app.Dialog
import android.content.Context

/** A dialog about the privacy policy at privacyUrl (its link opens that page). */
class PrivacyDialog(context: Context, val privacyUrl: String) : Dialog(context)
