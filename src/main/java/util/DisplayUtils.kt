package util

import android.content.res.Resources

object DisplayUtils {
    /** [dp] in pixels on this screen. */
    fun dp(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The screen's height in pixels. */
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
