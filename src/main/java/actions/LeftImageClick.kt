package actions

import android.view.View
import app.home.HomeActivity

/** The back arrow of the about page closes it. */
class LeftImageClick(private val activity: HomeActivity) : (View) -> Unit {
    override fun invoke(view: View) = HomeCloser(activity)(view)
}
