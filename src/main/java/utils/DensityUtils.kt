package utils

import android.content.res.Resources

object DensityUtils {
    /** [dp] in pixels on this screen. */
    fun dp(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** [dp] in pixels on this screen. */
    fun dp2px(dp: Float): Int = dp(dp)
}
