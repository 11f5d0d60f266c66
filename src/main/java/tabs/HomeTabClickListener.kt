package tabs

import android.view.View
import app.main.MainActivity

/** The home tab: selects it; its page is the text translator. */
class HomeTabClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.selectHomeTab()
    }
}
