package util

import android.content.res.Resources

object DisplayUtils {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
