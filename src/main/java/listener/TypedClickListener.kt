package listener

import actions.HomeLauncher
import android.view.View
import app.home.UserCenterActivity

class TypedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // About: the about page.
            5 -> HomeLauncher(target as UserCenterActivity)(v)
        }
    }
}
