package app.floatball

import SsS.CollectVisibleItems
import SsS.FloatPanelCloseAction
import SsS.HideFloatingWindowAction
import SsS.ShowFloatingWindowAction
import SsS.translateTextItems
import accessibility.AccessibleNode
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import app.widget.DismissOverlay
import com.renravex.translator.domain.model.event.MsgAnyEvent
import common.FloatWindowState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import tasks.FloatButtonClickLambda
import tasks.FourthActionRunnable
import tasks.SecondActionRunnable
import util.ClickUtils

/**
 * Screen translation while it runs: the floating ball, its panel ([overlayView]) and the full-screen layer
 * of translated texts ([closeLayout]).
 */
class FloatingWindowService : Service() {
    var overlayView: DismissOverlay? = null
    var windowManager: WindowManager? = null
    var floatingView: FloatingBallView? = null
    var closeLayout: CloseFrameLayout? = null
    private val scope = MainScope()

    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels
    val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val ball = FloatingBallView(this)
        ball.setImageResource(com.renravex.translator.R.drawable.float_ball)
        ClickUtils.setClickListener(ball, FloatButtonClickLambda(ball))
        ball.onClickFloatButton = ShowFloatingWindowAction(this, ball, ball.windowParams)
        windowManager?.addView(ball, ball.windowParams)
        floatingView = ball
        ball.post(FourthActionRunnable(ball, 0))
        ball.post(SecondActionRunnable(ball, 0))
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        FloatWindowState.isShowing = true
        return START_STICKY
    }

    /** The panel's translate button: collects the screen's visible texts and lays their translations over them. */
    fun translateScreen() {
        scope.launch { CollectVisibleItems(this@FloatingWindowService, ::showTranslations).collect() }
    }

    private fun showTranslations(nodes: List<AccessibleNode>) {
        val panel = CloseFrameLayout(this)
        panel.onClose = HideFloatingWindowAction(this, panel)
        ClickUtils.setClickListener(panel, FloatPanelCloseAction(panel))
        closeLayout = panel
        windowManager?.addView(panel, createFullScreenParams())
        floatingView?.setLottieVisible(true)
        scope.launch(block = translateTextItems(nodes, panel) { floatingView?.setLottieVisible(false) })
    }

    fun createFullScreenParams() = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT
    )

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onDestroy() {
        scope.cancel()
        listOf<View?>(closeLayout, overlayView, floatingView).forEach {
            if (it?.isAttachedToWindow == true) windowManager?.removeView(it)
        }
        FloatWindowState.isShowing = false
        // Code 9 resets the start button on TranslateActivity.
        EventBus.getDefault().post(MsgAnyEvent(9))
        super.onDestroy()
    }
}
