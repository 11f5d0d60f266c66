package paycallbacks

import android.content.Intent
import android.widget.Toast
import app.home.HomeActivity
import com.renravex.translator.R
import host.HostActivity

/** Tells the user on the about page whether the test VIP was cleared, then opens the test tools page. */
class ClearTestVipCallback(private val activity: HomeActivity) : (Boolean) -> Unit {
    override fun invoke(cleared: Boolean) {
        if (activity.isFinishing || activity.isDestroyed) return
        Toast.makeText(activity, if (cleared) R.string.test_vip_cleared else R.string.test_vip_not_cleared, Toast.LENGTH_SHORT).show()
        activity.startActivity(Intent(activity, HostActivity::class.java))
    }
}
