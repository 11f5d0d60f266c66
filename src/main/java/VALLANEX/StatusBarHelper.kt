package VallaNex

import android.view.Window
import androidx.core.view.WindowCompat

/** Status bar set-up shared by the screens. */
object StatusBarHelper {
    /** Dark status bar icons when [lightBar] is true, light ones otherwise. */
    fun setup(window: Window, lightBar: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }
}
