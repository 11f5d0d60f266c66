package app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import app.playsession.PlaySession
import com.tools.pay.utils.PayTool
import core.AppContext

/**
 * The application: holds its context for the code that reads it outside a component, and registers the
 * play-session lifecycle hook; at set-up it asks the pay SDK's strategy whether this IP is blacklisted (read by the
 * start's VIP check).
 */
class App : Application() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        AppContext.application = this
        registerActivityLifecycleCallbacks(PlaySession.lifecycleCallbacks)
        PayTool.checkIpBlack()
    }
}
