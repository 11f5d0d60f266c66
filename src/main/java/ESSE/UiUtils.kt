package ESSE

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import util.AppResources
import util.setOnSingleClick as setSingleClick
import utils.NetworkUtils

/** Window and network helpers of the pay SDK's screens. */
object UiUtils {
    fun getInstance(): UiUtils = this

    /** [value] dp in pixels of the current display. */
    fun dp(value: Int): Int = (value * AppResources.getContext().resources.displayMetrics.density + 0.5f).toInt()

    fun dp2px(value: Int): Int = dp(value)

    val appContext: Context
        get() = AppResources.getContext()

    /** Runs [action] on a click, skipping a second click within 500 ms. */
    fun setOnSingleClick(view: View, action: (View) -> Unit) {
        view.setSingleClick(action)
    }

    fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(AppResources.getContext())

    /** Draws the screen under a transparent status bar; the page pads itself from the insets. */
    fun initStatusBar(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        setStatusBarMode(window, true)
    }

    /** Dark status bar icons when [lightBar] is true, light ones otherwise. */
    fun setStatusBarMode(window: Window, lightBar: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }
}
