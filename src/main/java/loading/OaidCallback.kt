package loading

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** The pay pages' loading dialog. */
class OaidCallback(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
