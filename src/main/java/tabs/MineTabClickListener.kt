package tabs

import android.view.View
import app.main.MainActivity
import tasks.SecondActionRunnable

/** The mine tab: opens the user centre. */
class MineTabClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        SecondActionRunnable(activity, 3).run()
    }
}
