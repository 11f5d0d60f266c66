package ESSE

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import util.AppResources
import utils.NetworkUtils

/** Window and network helpers of the pay SDK's screens. */
object UiUtils {
    fun getInstance(): UiUtils = this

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
