package util

import android.content.Context
import androidx.annotation.StringRes
import core.AppContext

object AppUtils {
    val context: Context get() = AppContext.application

    fun format(@StringRes resId: Int, vararg args: Any): String = context.getString(resId, *args)
}
