package utils

import androidx.annotation.StringRes
import util.AppResources

object ResUtils {
    @JvmStatic
    fun getString(@StringRes resId: Int): String = AppResources.getString(resId)
}
