package actions

import android.content.Context
import android.content.Intent
import android.view.View
import app.home.HomeActivity
import app.home.LoginActivity

class LoginLauncher(private val activity: HomeActivity) {

operator fun invoke(view: View) {
    val context: Context? = activity
    if (context != null) {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }
}

}
