package util

import app.App

object ResUtils {
    fun getString(resId: Int): String = App.context.getString(resId)
}
