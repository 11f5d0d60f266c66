package ESSE

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/** Window helpers of the pay SDK's screens. */
object UiUtils {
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
