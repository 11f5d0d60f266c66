package account

import android.app.Activity
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager

/**
 * Runs the pay action, or the login action first where the pay SDK asks for login before paying.
 * The actions are Kotlin or JVM Function0 lambdas.
 */
object LoginPayGate {
    fun checkVipWithPageIfAgreed(activity: Activity, page: String, loginAction: Any, payAction: Any) {
        val action = if (SubInitManager.isForceLoginPay() && !UserManager.isLogin()) loginAction else payAction
        (action as kotlin.jvm.functions.Function0<*>).invoke()
    }
}
