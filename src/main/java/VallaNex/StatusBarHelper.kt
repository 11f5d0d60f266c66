package VallaNex

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Status bar set-up shared by the screens. */
object StatusBarHelper {
    /** Dark status bar icons when [lightBar] is true, light ones otherwise. */
    fun setup(window: Window, lightBar: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }

    /** Shows or hides the status bar of [window]. */
    fun setStatusBarVisible(window: Window, visible: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
    }
}
