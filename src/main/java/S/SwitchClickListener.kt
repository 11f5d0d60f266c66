package S

import TALLATEC.AppConfigPrefs
import android.view.View
import app.home.UserCenterActivity

class SwitchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> {
                val activity = target as UserCenterActivity
                val view = activity.binding?.recommendView ?: return
                view.isSelected = !view.isSelected
                AppConfigPrefs.getInstance().putBoolean("key_personalized_recommend", view.isSelected)
            }
        }
    }
}
