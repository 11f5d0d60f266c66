package util

import android.content.Context
import core.AppContext

object AppResources {
    @JvmStatic
    fun getContext(): Context = AppContext.application

    @JvmStatic
    fun getString(resId: Int): String = getContext().getString(resId)
}
