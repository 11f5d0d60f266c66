package report

import android.text.TextUtils

object CompareUtils {
    /** True when both are null or hold the same characters. */
    @JvmStatic
    fun isSame(a: CharSequence?, b: CharSequence?): Boolean = TextUtils.equals(a, b)
}
