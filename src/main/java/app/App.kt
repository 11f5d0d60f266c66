package app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import SYLENIX.FallbackIdProvider
import SYLENIX.OaidCallbackAdapter
import SYLENIX.OaidHelper
import SYLENIX.SamsungIdProvider
import app.playsession.PlaySession
import com.base.subscribe.SubInitManager
import com.renravex.translator.R
import com.tools.pay.utils.PayTool
import core.AppContext
import report.Analytics
import report.DefaultDeviceInfoProvider
import report.ReportConfig
import report.ReportSdk
import toast.ToastState

/**
 * The application: holds its context for the code that reads it outside a component, registers the
 * play-session lifecycle hook, gives the pay SDK its subscribe theme, asks the pay SDK's strategy whether this IP is blacklisted (read by the start's VIP
 * check) and starts the report SDK with the device id of the first id provider that gives one.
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
        utils.AppGlobals.app = this
        ToastState.context = this
        registerActivityLifecycleCallbacks(PlaySession.lifecycleCallbacks)
        SubInitManager.init(SubInitManager.SubConfig(R.style.AppSubscribeTheme))
        PayTool.checkIpBlack()
        ReportSdk.application = this
        Analytics.application = this
        ReportSdk.config = ReportConfig().apply {
            appId = this@App.packageName
            packageName = this@App.packageName
            channel = "huawei"
            enabled = true
            deviceInfoProvider = DefaultDeviceInfoProvider()
        }
        ReportSdk.started = true
        Thread { fetchDeviceId() }.start()
    }

    private fun fetchDeviceId() {
        for (provider in listOf(SamsungIdProvider(), FallbackIdProvider())) {
            var id: String? = null
            provider.fetchDeviceId(this, object : OaidCallbackAdapter() {
                override fun handleOaidResult(supported: Boolean, oaid: String?) {
                    id = oaid.takeIf { supported }
                }
            })
            if (!id.isNullOrEmpty()) {
                OaidHelper.oaid = id!!
                Analytics.oaid = id
                return
            }
        }
    }
}
