/*
 * Keeps one app-wide periodic timer and a foreground flag. Once registered, the lifecycle
 * callbacks set paused to false on resume and true on pause. restartPlaySession cancels any
 * existing timer and schedules a new PlaySessionTask every 60 seconds, first run after 60 seconds.
 */
package app.playsession

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.bytedance.ads.convert.BDConvert

import java.util.Timer

object PlaySession {
    //会话计数器
    @JvmField
    var sessionCounter = 1
    //会话计时器
    @JvmField
    var mTimer: Timer? = null
    /**
     * Starts true, so the app counts as paused until the first onActivityResumed.
     */
    @JvmField
    var paused = true

    //生命周期侦听器
    @JvmField
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks{
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            paused = false
        }

        override fun onActivityPaused(activity: Activity) {
            paused = true
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    @Synchronized
    fun restartPlaySession() {
        mTimer?.cancel()
        logDebug("Convert:PlaySession", "cancelPlaySessionEvent")
        // A cancelled Timer cannot schedule tasks again, so a new one is made each time; the
        // cancel above keeps only one running.
        mTimer = Timer()
        val task = PlaySessionTask()
        mTimer?.schedule(task, 60000L, 60000L)
        logDebug("Convert:PlaySession", "startPlaySessionEvent")
    }

    // Debug logging hook: only the SDK debug flag is read, nothing is written out
    private inline fun logDebug(tag: String, msg: String) {
        BDConvert.config.s
    }
}
