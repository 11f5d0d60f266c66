package login

import androidx.fragment.app.FragmentActivity
import auth.Base

/**
 * Opens the login SDK's page; the listener hears how the login ends.
 */
object LoginHelper {
    fun setHuaweiPaySupported(supported: Boolean) {
        Base.setSupportHuawei(supported)
    }

    fun login(activity: FragmentActivity, listener: LoginEventListener) {
        Base.startLogin(activity, listener)
    }
}
