package S

import android.view.View
import app.document.TransHistoryActivity

/** Click dispatcher: kind picks both the cast of the target and the action. */
class MultiClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> (target as TransHistoryActivity).finish()
        }
    }
}
