package actions

import android.view.View
import app.home.HomeActivity

class HomeCloser(private val activity: HomeActivity) {

operator fun invoke(view: View) {
    activity.finish()
}

}
