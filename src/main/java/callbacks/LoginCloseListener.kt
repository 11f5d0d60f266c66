/*
 * Click handler that closes the login screen by finishing LoginActivity.
 */
package callbacks

import android.view.View
import app.home.LoginActivity

internal class LoginCloseListener(private val host: LoginActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        host.finish()
    }
}
