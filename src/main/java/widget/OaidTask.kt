package widget

import android.content.res.Resources
import kotlin.math.roundToInt

object OaidTask {
    /** dp to pixels on the current display. */
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
}
