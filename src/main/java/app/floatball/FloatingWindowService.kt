package app.floatball

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.view.WindowManager
import app.widget.DismissOverlay
import com.renravex.translator.domain.model.event.MsgAnyEvent
import common.FloatWindowState
import org.greenrobot.eventbus.EventBus

/** Keeps the floating ball's state while screen translation runs. */
class FloatingWindowService : Service() {
    var overlayView: DismissOverlay? = null
    var windowManager: WindowManager? = null

    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels
    val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        FloatWindowState.isShowing = true
        return START_STICKY
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onDestroy() {
        FloatWindowState.isShowing = false
        // Code 9 resets the start button on TranslateActivity.
        EventBus.getDefault().post(MsgAnyEvent(9))
        super.onDestroy()
    }
}
