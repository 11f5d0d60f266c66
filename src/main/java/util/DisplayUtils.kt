package util

import android.content.res.Resources

object DisplayUtils {
    /** [dp] in pixels on this screen. */
    fun dp(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The screen's height in pixels. */
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The screen's width in pixels. */
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun dpToPx(dp: Float): Int = dp(dp)
}
