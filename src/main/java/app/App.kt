package app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import app.playsession.PlaySession
import com.base.subscribe.SubInitManager
import com.renravex.translator.R
import core.AppContext

/**
 * The application: holds its context for the code that reads it outside a component, and registers the
 * play-session lifecycle hook; gives the pay SDK its subscribe theme.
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
        SubInitManager.init(SubInitManager.SubConfig(R.style.AppSubscribeTheme))
    }
}
