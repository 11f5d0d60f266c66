package listener

import android.app.Activity
import android.view.View

/**
 * Click dispatcher: the kind picks the target's type and the action.
 */
class ClickAction(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            6 -> (target as Activity).finish()
        }
    }
}
