package util

import android.app.Activity
import android.util.DisplayMetrics

/** Sizes of the screen and the status bar, in pixels. */
object ScreenUtils {
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = AppResources.getContext().resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Height of the window area the activity can use. */
    @JvmStatic
    fun getScreenHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }
}
