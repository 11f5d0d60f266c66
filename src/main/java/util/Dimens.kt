package util

import android.content.res.Resources

/** Density-independent pixels to whole pixels. */
val Float.dp: Int
    get() = (this * AppResources.getContext().resources.displayMetrics.density + 0.5f).toInt()

/**
 * Sizes in pixels for placing popups.
 */
object Dimens {
    fun dp(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The lowest y a popup may reach: the screen height less the navigation bar. */
    fun navOffset(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        val bar = if (id > 0) res.getDimensionPixelSize(id) else 0
        return res.displayMetrics.heightPixels - bar
    }
}
