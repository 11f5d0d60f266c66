package listener

import android.view.View
import app.home.UserCenterActivity

class CancelClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The notification prompt was declined: the switch goes back off.
            8 -> (target as UserCenterActivity).setNotificationEnabled(false)
        }
    }
}
