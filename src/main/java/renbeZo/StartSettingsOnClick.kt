package renbeZo

import ESEs.DispatchClickListener
import android.view.View
import app.home.UserCenterActivity

/** Opens the app's system settings; the page checks notifications again on return. */
class StartSettingsOnClick(private val activity: UserCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.returnedFromSettings = true
        DispatchClickListener(activity, 10).onClick(view)
    }
}
