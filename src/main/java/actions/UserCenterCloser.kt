package actions

import android.view.View
import app.home.UserCenterActivity

class UserCenterCloser(private val activity: UserCenterActivity) {

operator fun invoke(view: View) {
    activity.finish()
}

}
